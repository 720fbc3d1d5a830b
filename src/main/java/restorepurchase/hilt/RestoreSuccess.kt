package restorepurchase.hilt

import com.miveza.briveto.app.restore_purchase.RestorePurchaseFragment

/**
 * The server accepted the restored purchase: the user counts as subscribed from now on.
 */
suspend fun restoreSuccess(fragment: RestorePurchaseFragment) {
    // Only ever sets true; nothing here clears it.
    fragment.prefsStoreImpl.setSubscribed(true)
}
