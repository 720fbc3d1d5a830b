package settingsui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.miveza.briveto.R
import com.miveza.briveto.app.settings.SettingsFragment

/**
 * Rows of the settings screen: 0 language, 1 my account, 2 FAQ, 3 explore plans, 4 phone number,
 * 5 help center, 6 name, 7 app configuration.
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val row: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val destination = when (row) {
            0 -> R.id.LanguageFragment
            2 -> R.id.FAQFragment
            // Row 3 opens the country screen and row 4 the subscription screen.
            3 -> R.id.SelectCountryFragment
            4 -> R.id.FragmentMySubscription
            5 -> R.id.HelpCenterFragment
            // my account, the name and (without a subscription) app configuration
            else -> R.id.MyAccountFragment
        }
        // Every row navigates by destination id, not through a defined action.
        fragment.findNavController().navigate(destination)
    }
}
