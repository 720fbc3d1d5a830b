/*
 * Navigation action from the verification-code screen to the password-reset screen, carrying the
 * user id and the argOtp string under the keys arg_user_id and arg_otp.
 */
package app.nav.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.miveza.briveto.R

public data class ActionVerificationCodeFragmentToResetPasswordFragment(
  public val argUserId: Long,
  public val argOtp: String,
) : NavDirections {
  public override fun getActionId(): Int =
      R.id.action_VerificationCodeFragment_to_ResetPasswordFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("arg_user_id", this.argUserId)
      result.putString("arg_otp", this.argOtp)
      return result
    }
}
