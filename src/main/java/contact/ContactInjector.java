package contact;

import com.miveza.briveto.app.forgot_password.ForgotPasswordFragment;

/**
 * Injection hook for the forgot password screen.
 */
public interface ContactInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment fragment);
}
