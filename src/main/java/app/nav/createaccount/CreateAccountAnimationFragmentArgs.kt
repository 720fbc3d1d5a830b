/*
 * Rebuilds the create-account animation screen's arguments from a Bundle, reversing what a
 * getArguments call wrote. fromBundle checks each key in turn and throws IllegalArgumentException
 * at the first one that is absent or holds null, so a caller only ever sees the first problem.
 * Only the verification source is optional: when its key is missing it becomes
 * VerificationEnum.REGISTER.
 */
package app.nav.createaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.miveza.briveto.data.models.local.VerificationEnum
import java.io.Serializable

public data class CreateAccountAnimationFragmentArgs(
  public val argFullName: String,
  public val argCountryCode: String,
  public val argPhoneNumber: String,
  public val argUserId: Long,
  public val argVerificationSource: VerificationEnum
) : NavArgs {
  /**
   * Silences the deprecation warning raised by the untyped Bundle.get call used below for the
   * verification source.
   */
  @SuppressWarnings("deprecation")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateAccountAnimationFragmentArgs {
      // Setting the class loader first lets Parcelable or Serializable values of app classes be
      // unmarshalled when they are read below.
      bundle.setClassLoader(CreateAccountAnimationFragmentArgs::class.java.classLoader)
      val __argFullName : String?
      if (bundle.containsKey("arg_full_name")) {
        __argFullName = bundle.getString("arg_full_name")
        // containsKey is true for a key stored with a null value, so this second check is needed;
        // an empty string still passes.
        if (__argFullName == null) {
          throw IllegalArgumentException("Argument \"arg_full_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_full_name\" is missing and does not have an android:defaultValue")
      }
      val __argCountryCode : String?
      if (bundle.containsKey("arg_country_code")) {
        __argCountryCode = bundle.getString("arg_country_code")
        if (__argCountryCode == null) {
          throw IllegalArgumentException("Argument \"arg_country_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_country_code\" is missing and does not have an android:defaultValue")
      }
      val __argPhoneNumber : String?
      if (bundle.containsKey("arg_phone_number")) {
        __argPhoneNumber = bundle.getString("arg_phone_number")
        if (__argPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"arg_phone_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_phone_number\" is missing and does not have an android:defaultValue")
      }
      val __argUserId : Long
      // getLong returns 0 for a missing key, so without this check an absent user id would
      // silently become 0 instead of failing.
      if (bundle.containsKey("arg_user_id")) {
        __argUserId = bundle.getLong("arg_user_id")
      } else {
        throw IllegalArgumentException("Required argument \"arg_user_id\" is missing and does not have an android:defaultValue")
      }
      val __argVerificationSource : VerificationEnum?
      if (bundle.containsKey("arg_verification_source")) {
        if (Parcelable::class.java.isAssignableFrom(VerificationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException rather than
          // IllegalArgumentException.
          __argVerificationSource = bundle.get("arg_verification_source") as VerificationEnum?
        } else {
          throw UnsupportedOperationException(VerificationEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argVerificationSource == null) {
          throw IllegalArgumentException("Argument \"arg_verification_source\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This is the default for a missing key: a Bundle holding only the four other keys yields
        // REGISTER here.
        __argVerificationSource = VerificationEnum.REGISTER
      }
      return CreateAccountAnimationFragmentArgs(__argFullName, __argCountryCode, __argPhoneNumber,
          __argUserId, __argVerificationSource)
    }
  }
}
