/*
 * Packs the five values needed to open the verification-code screen into a navigation action. The
 * action id picks the destination, and getArguments writes each value under a string key that
 * VerificationCodeFragmentArgs.fromBundle reads back, so the keys on both sides must stay
 * identical.
 */
package app.nav.createaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.VerificationEnum
import java.io.Serializable

public data class ActionCreateAccountAnimationFragmentToVerificationCodeFragment(
  public val argFullName: String,
  public val argCountryCode: String,
  public val argPhoneNumber: String,
  public val argUserId: Long,
  public val argVerificationSource: VerificationEnum
) : NavDirections {
  public override fun getActionId(): Int =
      R.id.action_CreateAccountAnimationFragment_to_VerificationCodeFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_full_name", this.argFullName)
      result.putString("arg_country_code", this.argCountryCode)
      result.putString("arg_phone_number", this.argPhoneNumber)
      result.putLong("arg_user_id", this.argUserId)
      // The type check decides how the value is stored. If VerificationEnum is neither Parcelable
      // nor Serializable, nothing is written, and the reader then falls back to REGISTER.
      if (Parcelable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
        result.putParcelable("arg_verification_source", this.argVerificationSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
        result.putSerializable("arg_verification_source", this.argVerificationSource as Serializable)
      }
      return result
    }
}
