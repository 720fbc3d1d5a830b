/*
 * Navigation directions from sign-up to the account-creation animation screen, carrying the user's
 * name, phone details, id and verification source. The bundle keys must match the ones the
 * destination reads.
 */
package app.signup.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.VerificationEnum
import java.io.Serializable

data class CreateAccountArgs(
    val fullName: String,
    val countryCode: String,
    val phoneNumber: String,
    val userId: Long,
    val verificationSource: VerificationEnum
) : NavDirections {
    override fun getActionId(): Int = R.id.action_SignUpFragment_to_CreateAccountAnimationFragment

    override fun getArguments(): Bundle = Bundle().apply {
            putString("arg_full_name", fullName)
            putString("arg_country_code", countryCode)
            putString("arg_phone_number", phoneNumber)
            putLong("arg_user_id", userId)
            // Reflection decides at runtime how VerificationEnum is written: Parcelable wins if
            // both types apply, and if neither does, the key is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
                putParcelable("arg_verification_source", verificationSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
                putSerializable("arg_verification_source", verificationSource as Serializable)
            }
        }

    override fun toString(): String =
        "ActionSignUpFragmentToCreateAccountAnimationFragment(argFullName=$fullName, argCountryCode=$countryCode, " +
            "argPhoneNumber=$phoneNumber, argUserId=$userId, argVerificationSource=$verificationSource)"
}
