/*
 * Saves the user id as the country code followed by the phone number; for example, 1 and 5550100
 * give 15550100.
 */
package app.signup.internal

import com.miveza.briveto.app.signup.SignupFragment

class UserIdSaver(val fragment: SignupFragment) {
    suspend fun saveUserId() {
        fragment.prefsStore.setUserId("${fragment.countryCode}${fragment.phoneNumber}")
    }
}
