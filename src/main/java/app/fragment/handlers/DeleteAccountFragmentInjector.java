/*
 * Injection contract that Hilt's component implements to fill the delete-account fragment's
 * fields.
 */
package app.fragment.handlers;

import com.miveza.briveto.app.delete_account.DeleteAccountFragment;

public interface DeleteAccountFragmentInjector {
    void inject(DeleteAccountFragment deleteAccountFragment);
}
