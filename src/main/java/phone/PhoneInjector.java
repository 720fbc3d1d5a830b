package phone;

import com.miveza.briveto.app.signin.SignInFragment;

/**
 * Injection hook for the sign in screen.
 */
public interface PhoneInjector {
    void injectSignInFragment(SignInFragment fragment);
}
