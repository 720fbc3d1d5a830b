/*
 * Records the current time in milliseconds as the fragment's OTP-sent time; must be called from a
 * coroutine.
 */
package app.signup.internal

import com.miveza.briveto.app.signup.SignupFragment

class OtpSentTimeSaver(val fragment: SignupFragment) {
    suspend fun recordOtpSentTime() {
        fragment.prefsStore.setOtpSentTime(System.currentTimeMillis())
    }
}
