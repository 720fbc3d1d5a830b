package app.lorlara

import com.miveza.briveto.app.available_numbers.LorlaRaFragment
import com.miveza.briveto.data.models.remote.response.AvailableNumber

/**
 * Stores the chosen number's phone number in the fragment's preference store; it must run from a
 * coroutine.
 */
internal class UpdateSelectionCoroutine(
    @JvmField public val fragment: LorlaRaFragment,
    @JvmField public val availableNumber: AvailableNumber
) {
    suspend operator fun invoke() {
        fragment.prefsStoreImpl.setBriveTo(availableNumber.phoneNumber)
    }
}
