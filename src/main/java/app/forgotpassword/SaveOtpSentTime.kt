/*
 * Stores the current epoch-millisecond time as the OTP send time through the fragment's helper.
 */
package app.forgotpassword

import com.miveza.briveto.app.forgot_password.ForgotPasswordFragment

suspend fun ForgotPasswordFragment.saveOtpSentTime() {
 val now = System.currentTimeMillis()
 this.helper.setOtpSentTime(now)
}
