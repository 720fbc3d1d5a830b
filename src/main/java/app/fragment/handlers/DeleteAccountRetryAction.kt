/*
 * Retry callback for a failed account deletion, run as a () -> Unit.
 */
package app.fragment.handlers

import com.miveza.briveto.app.delete_account.DeleteAccountFragment

class DeleteAccountRetryAction(private val fragment: DeleteAccountFragment) : () -> Unit {

    /**
     * Sends the delete-account request again.
     */
    override fun invoke() {
        // The loading view goes up before the request is sent again.
        fragment.showLoadingView()
        fragment.viewModel.deleteAccount()
    }
}
