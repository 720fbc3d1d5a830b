/*
 * Suspend function object that saves the chosen number's phoneNumber through the fragment's
 * prefsStore.setBriveTo when it runs in a coroutine; the scope argument goes unused.
 */
package app.lorlara

import com.miveza.briveto.app.available_numbers.LorlaRaFragment
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import kotlinx.coroutines.CoroutineScope

internal class UpdateSelectionCoroutine(
    @JvmField public val fragment: LorlaRaFragment,
    @JvmField public val availableNumber: AvailableNumber
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.prefsStore.setBriveTo(availableNumber.phoneNumber)
    }
}
