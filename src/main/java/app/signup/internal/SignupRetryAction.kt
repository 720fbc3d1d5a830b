/*
 * Retry callback that resubmits the sign-up form each time it is invoked.
 */
package app.signup.internal

import com.miveza.briveto.app.signup.SignupFragment

class SignupRetryAction(val fragment: SignupFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.submitSignup()
    }
}
