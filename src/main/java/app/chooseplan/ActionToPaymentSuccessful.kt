/*
 * Describes the navigation step from the plan screen to the payment-success screen, with the
 * chosen available number as its only argument. The navigation component reads the action id and
 * the argument bundle from it, and getArguments picks how the number is stored by checking its
 * class at runtime.
 */
package app.chooseplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import java.io.Serializable

data class ActionChoosePlanFragmentToPaymentSuccessfulFragment(
    val argAvailablePhoneNumber: AvailableNumber
): NavDirections {
    override fun getActionId(): Int = R.id.action_ChoosePlanFragment_to_PaymentSuccessfulFragment

    override fun getArguments(): Bundle {
            var result = Bundle()

            // Parcelable is tried first, so a type that implements both interfaces is stored as
            // Parcelable; if it implements neither, navigation fails with the exception below.
            if (Parcelable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
                result.putParcelable("arg_available_phone_number", this.argAvailablePhoneNumber)
            } else {
                if (Serializable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
                    result.putSerializable("arg_available_phone_number", this.argAvailablePhoneNumber as Serializable?)
                }
                else {
                    throw UnsupportedOperationException(AvailableNumber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }
}
