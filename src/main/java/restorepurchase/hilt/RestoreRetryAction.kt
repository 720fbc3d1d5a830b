package restorepurchase.hilt

import com.miveza.briveto.app.restore_purchase.RestorePurchaseFragment

class RestoreRetryAction(private val fragment: RestorePurchaseFragment) : () -> Unit {

    /**
     * Restores again, as the "Restore now" button does.
     */
    override fun invoke() {
        // The listener gets a null view, so it must not use it.
        RestorePurchaseClickListener(fragment, 0).onClick(null)
    }
}
