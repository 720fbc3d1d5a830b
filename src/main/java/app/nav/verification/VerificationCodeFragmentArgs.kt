/*
 * Reads the verification-code screen's five arguments out of a Bundle, matching the keys written
 * by ActionCreateAccountAnimationFragmentToVerificationCodeFragment.getArguments. Checks run in
 * declaration order and stop at the first failure: a missing required key or a stored null throws
 * IllegalArgumentException naming that key. The verification source alone may be absent, in which
 * case REGISTER is used, so a sender that never wrote it still yields a valid object.
 */
package app.nav.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.miveza.briveto.data.models.local.VerificationEnum
import java.io.Serializable

public data class VerificationCodeFragmentArgs(
        public val argFullName: String,
        public val argCountryCode: String,
        public val argPhoneNumber: String,
        public val argUserId: Long,
        public val argVerificationSource: VerificationEnum
) : NavArgs {
  /**
   * Needed because the verification source is read with Bundle.get, which is deprecated on newer
   * API levels.
   */
  @SuppressWarnings("deprecation")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
      // This must run before any read, so that values of app classes stored as Parcelable or
      // Serializable resolve with this app's class loader.
      bundle.setClassLoader(VerificationCodeFragmentArgs::class.java.classLoader)
      val __argFullName : String?
      if (bundle.containsKey("arg_full_name")) {
        __argFullName = bundle.getString("arg_full_name")
        // A key that is present with a null value reaches this check. Only null is rejected; any
        // string, including an empty one, is kept.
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
      // The key check matters because getLong would otherwise hand back 0 for an absent id.
      if (bundle.containsKey("arg_user_id")) {
        __argUserId = bundle.getLong("arg_user_id")
      } else {
        throw IllegalArgumentException("Required argument \"arg_user_id\" is missing and does not have an android:defaultValue")
      }
      val __argVerificationSource : VerificationEnum?
      if (bundle.containsKey("arg_verification_source")) {
        // UnsupportedOperationException is thrown only if VerificationEnum implements neither
        // interface. Otherwise the raw value is cast, and a mismatched type raises
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(VerificationEnum::class.java) ||
                Serializable::class.java.isAssignableFrom(VerificationEnum::class.java)) {
          __argVerificationSource = bundle.get("arg_verification_source") as VerificationEnum?
        } else {
          throw UnsupportedOperationException(VerificationEnum::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argVerificationSource == null) {
          throw IllegalArgumentException("Argument \"arg_verification_source\" is marked as non-null but was passed a null value.")
        }
      } else {
        __argVerificationSource = VerificationEnum.REGISTER
      }
      // All five values are non-null here, because every path above either assigned a value or
      // threw.
      return VerificationCodeFragmentArgs(__argFullName, __argCountryCode, __argPhoneNumber, __argUserId, __argVerificationSource)
    }
  }
}
