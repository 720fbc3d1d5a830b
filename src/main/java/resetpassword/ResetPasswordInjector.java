package resetpassword;

import com.miveza.briveto.app.reset_password.ResetPasswordFragment;

/**
 * Injection hook for the reset password screen.
 */
public interface ResetPasswordInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
