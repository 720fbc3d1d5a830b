/*
 * Declares the injection method the fragment component must provide for the signup fragment.
 */
package app.signup.internal;

import com.miveza.briveto.app.signup.SignupFragment;

public interface SignupFragmentInjector {
    void injectSignupFragment(SignupFragment fragment);
}
