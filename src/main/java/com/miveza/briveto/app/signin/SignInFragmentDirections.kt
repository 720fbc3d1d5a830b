/*
 * Navigation action from sign-in to the verification-code screen. The companion factory packs five
 * values into a private data class. Its getActionId and getArguments give the Navigation component
 * the destination and the Bundle. Callers see only the NavDirections type.
 */
package com.miveza.briveto.app.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.VerificationEnum
import java.io.Serializable

public class SignInFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class ActionSignInFragmentToVerificationFragment(
    public val argFullName: String,
    public val argCountryCode: String,
    public val argPhoneNumber: String,
    public val argUserId: Long,
    public val argVerificationSource: VerificationEnum
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_SignInFragment_to_VerificationCodeFragment

    /**
     * The same keys VerificationCodeFragmentArgs.fromBundle reads.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_full_name", this.argFullName)
      result.putString("arg_country_code", this.argCountryCode)
      result.putString("arg_phone_number", this.argPhoneNumber)
      // The user id is stored as a long, so the reader must use getLong on "arg_user_id".
      result.putLong("arg_user_id", this.argUserId)
      // Kotlin enums are Serializable, so this cast always succeeds. The value comes back through
      // getSerializable and has to be cast to VerificationEnum.
      result.putSerializable("arg_verification_source", this.argVerificationSource as Serializable)
      return result
    }
  }

  public companion object {
    /**
     * This is the only way to build the action from outside, since both the class and its
     * constructor are private.
     */
    public fun actionSignInFragmentToVerificationFragment(
      argFullName: String,
      argCountryCode: String,
      argPhoneNumber: String,
      argUserId: Long,
      argVerificationSource: VerificationEnum
    ): NavDirections = ActionSignInFragmentToVerificationFragment(argFullName, argCountryCode,
        argPhoneNumber, argUserId, argVerificationSource)
  }
}
