/*
 * Injection target: FullNameBaseFragment.inject casts the Hilt component to this interface to
 * inject a FullNameFragment.
 */
package app.ui.fullname;

import com.miveza.briveto.app.full_name.FullNameFragment;

public interface FullNameInjector {
    void injectFullNameFragment(FullNameFragment fullNameFragment);
}
