/*
 * Packs five values for the navigation from the forgot-password screen to the verification-code
 * screen into a Bundle. It pairs them with the action id that the navigation controller follows.
 * Each value goes under a fixed snake_case key, and the receiving screen must read it back with
 * exactly that key.
 */
package app.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.VerificationEnum
import java.io.Serializable

data class ForgotPasswordToVerificationAction(
        val argFullName: kotlin.String,
        val argCountryCode: kotlin.String,
        val argPhoneNumber: kotlin.String,
        val argUserId: kotlin.Long,
        val argVerificationSource: VerificationEnum
) : NavDirections {
    override fun getActionId(): Int = R.id.action_ForgotPasswordFragment_to_VerificationCodeFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("arg_full_name", this.argFullName)
            result.putString("arg_country_code", this.argCountryCode)
            result.putString("arg_phone_number", this.argPhoneNumber)
            result.putLong("arg_user_id", this.argUserId)
            // Parcelable is checked first. A Kotlin enum is always Serializable through
            // java.lang.Enum, so unless VerificationEnum also implements Parcelable the value is
            // stored with putSerializable. Either way it is never left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
                result.putParcelable("arg_verification_source", this.argVerificationSource as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
                result.putSerializable("arg_verification_source", this.argVerificationSource as
                        Serializable)
            }
            return result
        }

    /**
     * The printed name is the action-style name, not the class name
     * ForgotPasswordToVerificationAction, so logs show the navigation action.
     */
    override fun toString(): kotlin.String =
            "ActionForgotPasswordFragmentToVerificationCodeFragment(argFullName=$argFullName" +
                    ", argCountryCode=$argCountryCode, argPhoneNumber=$argPhoneNumber" +
                    ", argUserId=$argUserId, argVerificationSource=$argVerificationSource)"
}
