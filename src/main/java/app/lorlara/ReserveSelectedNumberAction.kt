/*
 * Retry callback that repeats the number reservation on LorlaRaFragment.
 */
package app.lorlara

import com.miveza.briveto.app.available_numbers.LorlaRaFragment

/**
 * Reserves the currently selected number.
 */
class ReserveSelectedNumberAction(private val fragment: LorlaRaFragment) : () -> Unit {
    override fun invoke() {
        // Same path as the Continue button of LorlaRaClickListener.
        fragment.reserveSelectedNumber()
    }
}
