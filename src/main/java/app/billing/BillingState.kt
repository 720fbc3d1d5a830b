/*
 * Closed set of singleton reasons passed to BillingHelper.connect, which forwards one to each
 * BillingStateListener; the helper itself sends StartConnection on construction and five failure
 * states when its client is null.
 */
package app.billing

sealed class BillingState {

    object PurchaseAcknowledged : BillingState()
    object BillingSetupFinished : BillingState()
    object ConnectionUnavailable : BillingState()
    object PurchaseUpdated : BillingState()
    object ProductDetailsLoaded : BillingState()
    object LaunchFlowFailed : BillingState()
    object LaunchPurchaseFailed : BillingState()
    object StartConnection : BillingState()
    object BillingInitFailed : BillingState()
    object QueryPurchasesFailed : BillingState()
    object QuerySkuDetailsFailed : BillingState()
    object BillingDisconnected : BillingState()
    object ConnectionFailed : BillingState()
    object BillingReset : BillingState()
    object BillingError : BillingState()
}
