/*
 * Builds the navigation action to FragmentRestorePurchase, carrying an optional AvailableNumber
 * under "arg_phone_number" as a Parcelable or Serializable, depending on which interface its class
 * implements.
 */
package app.lorlara

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import java.io.Serializable

data class ActionLorlaRaFragmentToFragmentRestorePurchase(
  val argPhoneNumber: AvailableNumber?
) : NavDirections {
  override fun getActionId(): Int = R.id.action_LorlaRaFragment_to_FragmentRestorePurchase

  override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
        // The nullable casts let a null number through, so the Bundle then maps the key to null
        // rather than leaving it out.
        result.putParcelable("arg_phone_number", this.argPhoneNumber as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AvailableNumber::class.java)) {
        result.putSerializable("arg_phone_number", this.argPhoneNumber as Serializable?)
      } else {
        throw UnsupportedOperationException(AvailableNumber::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
