package app.fragment.handlers

import com.miveza.briveto.app.delete_account.DeleteAccountFragment
import kotlinx.coroutines.CoroutineScope

/**
 * This is a suspend function of CoroutineScope, so it can be passed wherever a coroutine block is
 * expected.
 */
class DeleteAccountSuccessAction(private val fragment: DeleteAccountFragment) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The account is gone on the server: the user's local data goes too.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.helper.clearUserData()
    }
}
