/*
 * Lets the Hilt component inject the update-password fragment's fields.
 */
package app.updatepassword;

import com.miveza.briveto.app.update_password.UpdatePasswordFragment;

public interface UpdatePasswordInjector {
    void injectUpdatePasswordFragment(UpdatePasswordFragment fragment);
}
