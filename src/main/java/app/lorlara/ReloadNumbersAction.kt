package app.lorlara

import com.miveza.briveto.app.available_numbers.LorlaRaFragment

/**
 * Despite its name, this action reserves the currently selected number rather than reloading the
 * list.
 */
class ReloadNumbersAction(private val fragment: LorlaRaFragment) : () -> Unit {
    override fun invoke() {
        fragment.reserveSelectedNumber()
    }
}
