/*
 * Wraps LorlaRaFragment.loadNumbers as a () -> Unit function object.
 */
package app.lorlara

import com.miveza.briveto.app.available_numbers.LorlaRaFragment

internal class LoadNumbersAction internal constructor(private val fragment: LorlaRaFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.loadNumbers()
    }
}
