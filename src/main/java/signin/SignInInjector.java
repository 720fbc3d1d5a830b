package signin;

import com.miveza.briveto.app.signin.SignInFragment;

/**
 * Injection hook for the sign in screen.
 */
public interface SignInInjector {
    /**
     * Takes the concrete fragment type, so the implementing component can fill that fragment's
     * injected fields.
     */
    void injectSignInFragment(SignInFragment fragment);
}
