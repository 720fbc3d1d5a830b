package forgotpassword;

import com.miveza.briveto.app.forgot_password.ForgotPasswordFragment;

/**
 * Injection hook for the forgot password screen.
 */
public interface ForgotPasswordInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectForgotPasswordFragment(ForgotPasswordFragment fragment);
}
