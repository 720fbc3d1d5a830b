package billing;

import com.miveza.briveto.app.reset_password.ResetPasswordFragment;

/**
 * Injection hook for the reset password screen.
 */
public interface BillingInjector {
    void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
