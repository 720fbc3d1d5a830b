/*
 * One click handler shared by several sign-up buttons, with the action chosen by clickTypeOrdinal.
 */
package app.signup.internal

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.miveza.briveto.R
import com.miveza.briveto.app.MainActivity
import com.miveza.briveto.app.signup.SignupFragment

class SignupClickListener(
    val fragment: SignupFragment,
    val clickTypeOrdinal: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 goes to sign-in and 1 submits the form; any other value, such as 2 or -1, casts the
        // host activity to MainActivity, which fails under any other host activity.
        when (clickTypeOrdinal) {
            0 -> fragment.findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_SignUpFragment_to_SignInFragmentt)
            )
            1 -> fragment.submitSignup()
            else -> {
                (fragment.activity as MainActivity).openWhatsApp()
            }
        }
    }
}
