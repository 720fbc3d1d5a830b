/*
 * Describes the navigation step from the plan screen to the restore-purchase screen, carrying an
 * optional available number. getArguments stores it under "arg_phone_number" as Parcelable or
 * Serializable, depending on what the class implements, and getActionId names the navigation
 * action to run.
 */
package app.chooseplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import java.io.Serializable

data class ActionChoosePlanFragmentToFragmentRestorePurchase(
    val argPhoneNumber: AvailableNumber?
): NavDirections {
    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
                // The cast targets are nullable, so a null number is still written under the key
                // as a null entry rather than being skipped.
                result.putParcelable("arg_phone_number", this.argPhoneNumber as Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
                    result.putSerializable("arg_phone_number", this.argPhoneNumber as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        AvailableNumber::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return result
        }

    override fun getActionId(): Int {
            return R.id.action_ChoosePlanFragment_to_FragmentRestorePurchase
        }
}
