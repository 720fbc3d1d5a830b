/*
 * Decides where each my-account row goes. One instance per row carries its action index, and
 * onClick finds the fragment's NavController at tap time.
 */
package my_account

import android.view.View
import androidx.navigation.fragment.findNavController
import com.miveza.briveto.R
import com.miveza.briveto.app.my_account.MyAccountFragment

/**
 * 0 password row, 1 delete-account row, 2 back, 3 full-name row, 4 mobile-number row.
 */
class MyAccountClickListener(private val fragment: MyAccountFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val navController = fragment.findNavController()
        // Index 3, and any value not listed here, falls to else and opens the full-name screen.
        when (action) {
            0 -> navController.navigate(R.id.UpdatePasswordFragment)
            1 -> navController.navigate(R.id.DeleteAccountFragment)
            // Back pops this screen rather than navigating to a fixed destination.
            2 -> navController.popBackStack()
            4 -> navController.navigate(R.id.UpdateMobileNumberFragment)
            else -> navController.navigate(R.id.FullNameFragment)
        }
    }
}
