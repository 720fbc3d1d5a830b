/*
 * Click handler whose behaviour is fixed by the action code given at construction. 0 navigates to
 * the notifications destination and 1 to country selection, both through the fragment's
 * NavController. Any other value casts the fragment's activity to MainActivity and opens WhatsApp,
 * so the fragment must be hosted by MainActivity.
 */
package app.briveto.observers

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.miveza.briveto.R
import com.miveza.briveto.app.MainActivity
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment
import androidx.navigation.fragment.NavHostFragment

class MyBriveToClickListener(val fragment: MyBriveToFragment, val action:Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_FragmentMyBriveTo_to_NotificationsFragment)
            }
            1 -> {
                NavHostFragment.findNavController(fragment).navigate(
                    ActionOnlyNavDirections(R.id.action_FragmentMyBriveTo_to_SelectCountryFragment))
            }
            else -> {
                (fragment.activity as MainActivity).openWhatsApp()
            }
        }
    }
}
