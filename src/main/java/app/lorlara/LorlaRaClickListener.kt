package app.lorlara

import android.view.View
import androidx.navigation.fragment.findNavController
import com.miveza.briveto.app.available_numbers.LorlaRaFragment

/**
 * kind 0: Continue reserves the selected number; any other kind goes back.
 */
class LorlaRaClickListener(private val fragment: LorlaRaFragment, private val kind: Int) :
    View.OnClickListener {

    /**
     * The clicked view is not read; only the kind fixed at construction picks the action.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.reserveSelectedNumber()
            else -> fragment.findNavController().popBackStack()
        }
    }
}
