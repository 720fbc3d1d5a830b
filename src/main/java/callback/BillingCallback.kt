package callback

import com.miveza.briveto.data.models.local.SkusObject

/**
 * Receives the SKU details BillingHelper loaded from Play Billing.
 */
interface BillingCallback {
    /**
     * Nullable, so implementations must handle a null argument.
     */
    fun populateSkus(skusObject: SkusObject?)
}
