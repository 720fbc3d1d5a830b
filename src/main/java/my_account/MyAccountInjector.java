package my_account;

import com.miveza.briveto.app.my_account.MyAccountFragment;

/**
 * Injection hook for the my account screen.
 */
public interface MyAccountInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectMyAccountFragment(MyAccountFragment fragment);
}
