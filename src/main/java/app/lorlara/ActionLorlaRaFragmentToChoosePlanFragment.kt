/*
 * Packs the chosen AvailableNumber into the navigation Bundle under "arg_available_phone_number"
 * for the move from LorlaRaFragment to ChoosePlanFragment.
 */
package app.lorlara

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import java.io.Serializable

data class ActionLorlaRaFragmentToChoosePlanFragment(
  val argAvailablePhoneNumber: AvailableNumber
) : NavDirections {
  override fun getActionId(): Int = R.id.action_LorlaRaFragment_to_ChoosePlanFragment

  override fun getArguments(): Bundle {
      val result = Bundle()
      // The interface check runs on the class, not the value, so every call takes the same branch;
      // a class with neither interface makes every call throw.
      if (Parcelable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
        result.putParcelable("arg_available_phone_number", this.argAvailablePhoneNumber as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
        result.putSerializable("arg_available_phone_number", this.argAvailablePhoneNumber as
            Serializable)
      } else {
        throw UnsupportedOperationException(AvailableNumber::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
