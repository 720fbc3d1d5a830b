package my_account

import com.miveza.briveto.app.my_account.MyAccountFragment
import kotlinx.coroutines.CoroutineScope
import settingsui.showStoredUser

/**
 * When no user info is stored, both rows keep their layout text.
 */
class MyAccountLoadCoroutine(private val fragment: MyAccountFragment) : suspend (CoroutineScope) -> Unit {

    /** The stored user's name in the first row, the phone number in the third. */
    override suspend fun invoke(scope: CoroutineScope) =
        showStoredUser(fragment.prefs, fragment.binding.tvFullName, fragment.binding.tvMobileNumber)
}
