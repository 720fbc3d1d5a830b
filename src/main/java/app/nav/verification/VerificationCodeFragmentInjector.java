/*
 * Member-injection entry point that BaseVerificationFragment casts its generated component to.
 */
package app.nav.verification;

import com.miveza.briveto.app.verification_code.VerificationCodeFragment;

public interface VerificationCodeFragmentInjector {
    void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment);
}
