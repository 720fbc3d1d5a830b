/*
 * A closed set of billing outcomes. Four variants each wrap one payload, from the billing library
 * or a local purchases object, and two singleton objects mark idle and disconnected states that
 * carry no data, so a `when` over it can be exhaustive.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.miveza.briveto.data.models.local.PurchasesObject

sealed class BillingResponse {
    data class SkuProductDetailsResponse(@JvmField var skuDetailsList: List<SkuDetails>) : BillingResponse()
    data class QueryPurchasesResponse(@JvmField var purchasesObject: PurchasesObject) : BillingResponse()
    data class PurchasesUpdatedResponse(var purchases: List<Purchase>) : BillingResponse()
    data class PurchasesHistoryRecord(var purchaseHistoryRecord: List<PurchaseHistoryRecord>) :
        BillingResponse()

    object IdleState : BillingResponse()
    object DisconnectedState : BillingResponse()
}
