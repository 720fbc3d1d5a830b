/*
 * Rebuilds the plan screen's arguments from the bundle that navigation delivers. fromBundle checks
 * that the key is present, reads the value, and rejects a null, so every instance built here holds
 * a non-null number.
 */
package app.chooseplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import java.io.Serializable

data class ChoosePlanFragmentArgs(
    val argAvailablePhoneNumber: AvailableNumber
): NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePlanFragmentArgs {
            val availableNumber: AvailableNumber?

            bundle.classLoader = ChoosePlanFragmentArgs::class.java.getClassLoader()

            // A missing key is an error because the argument has no default value to fall back on.
            if (!bundle.containsKey("arg_available_phone_number")) {
                throw IllegalArgumentException("Required argument \"arg_available_phone_number\" is missing and does not have an android:defaultValue")
            }
            // Either interface lets bundle.get return the stored object, which is then cast back
            // to AvailableNumber.
            if (Parcelable::class.java.isAssignableFrom(AvailableNumber::class.java) || Serializable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
                availableNumber = bundle.get("arg_available_phone_number") as AvailableNumber?
            } else {
                throw UnsupportedOperationException(
                    AvailableNumber::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null still fails here, as the field is non-null.
            if (availableNumber == null) {
                throw IllegalArgumentException("Argument \"arg_available_phone_number\" is marked as non-null but was passed a null value.")
            }

            return ChoosePlanFragmentArgs(availableNumber)
        }
    }
}
