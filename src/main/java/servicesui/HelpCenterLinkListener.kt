package servicesui

import androidx.navigation.fragment.findNavController
import com.miveza.briveto.R
import com.miveza.briveto.app.services.ServicesFragment

/**
 * The "Help Center" link of the services text.
 */
class HelpCenterLinkListener(private val fragment: ServicesFragment) : () -> Unit {

    /**
     * Navigates by destination id, not through a defined action.
     */
    override fun invoke() {
        fragment.findNavController().navigate(R.id.HelpCenterFragment)
    }
}
