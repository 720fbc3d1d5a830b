/*
 * Wraps the fragment's submitPhoneNumber call as a no-argument function object, usable wherever a
 * () -> Unit callback is expected.
 */
package app.forgotpassword

import com.miveza.briveto.app.forgot_password.ForgotPasswordFragment

 class SubmitPhoneNumberAction(private val fragment: ForgotPasswordFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitPhoneNumber()
    }
}
