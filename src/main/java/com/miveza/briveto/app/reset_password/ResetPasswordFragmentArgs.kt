/*
 * fromBundle turns the reset screen's Bundle back into typed args and throws
 * IllegalArgumentException if either value is absent.
 */
package com.miveza.briveto.app.reset_password

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments put by ActionVerificationCodeFragmentToResetPasswordFragment: the OTP and the user id.
 */
public data class ResetPasswordFragmentArgs(
  public val otp: String,
  public val userId: Long
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      val __otp = bundle.getString("arg_otp")
          ?: throw IllegalArgumentException("Required argument \"arg_otp\" is missing and does not have an android:defaultValue")
      // getLong returns 0 for a missing key, so without this check an absent user id would pass as
      // user 0.
      if (!bundle.containsKey("arg_user_id")) {
        throw IllegalArgumentException("Required argument \"arg_user_id\" is missing and does not have an android:defaultValue")
      }
      // At this point both keys are known to be present, so the read user id is the stored value.
      return ResetPasswordFragmentArgs(__otp, bundle.getLong("arg_user_id"))
    }
  }
}
