package profile;

import com.miveza.briveto.app.my_account.MyAccountFragment;

/**
 * Injection hook for the my account screen.
 */
public interface ProfileInjector {
    void injectMyAccountFragment(MyAccountFragment fragment);
}
