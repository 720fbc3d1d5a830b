/*
 * Reacts to billing-client connection callbacks by retrying setup or resuming the operation that
 * led to the connection. It shares the retry counter flowState with BillingHelper: each disconnect
 * or SERVICE_DISCONNECTED result increments it, a successful setup resets it, and after three
 * retries the counter wraps to 0 and a reconnect starts with another reason. On success it posts
 * an ErrorResponse naming the pending state to errorOutput and re-runs that operation with the
 * SKU, activity or token state that BillingHelper holds. It then always queries purchases.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * pendingAction is matched by type only, so it alone decides which branch of
 * onBillingSetupFinished runs.
 */
class BillingStateListener(
    private val billingHelper: BillingHelper,
    private val pendingAction: BillingState
) : BillingClientStateListener {

    /**
     * Reconnects after a disconnect; after 3 attempts in a row the counter
     * is reset and a reconnect with a different state is started.
     */
    override fun onBillingServiceDisconnected() {
        // Example: with flowState at 0, 1 and 2, each disconnect reconnects with
        // PurchaseAcknowledged and the counter ends at 3. The next disconnect resets it to 0 and
        // reconnects with BillingSetupFinished, so the counter cycles instead of stopping.
        if (billingHelper.flowState < 3) {
            billingHelper.flowState = billingHelper.flowState + 1
            billingHelper.log("BILLING CLIENT service disconnected")
            billingHelper.connect(reason = BillingState.PurchaseAcknowledged)

        } else {
            billingHelper.flowState = 0
            billingHelper.log("BILLING CLIENT service disconnected 3 times")
            billingHelper.connect(reason = BillingState.BillingSetupFinished)
        }
    }


    /**
     * On a successful setup, reports and retries the operation that was pending
     * when the connection was started, then queries purchases.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when {

            billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                billingHelper.log("BILLING CLIENT initialized")
                // Resetting here makes the three-try limit count only consecutive failures across
                // both callbacks.
                billingHelper.flowState = 0

                // A pending state that matches none of these branches gets only the purchase query
                // below.
                when {
                    pendingAction is BillingState.StartConnection -> {
                        //DO NOTHING
                    }
                    pendingAction is BillingState.PurchaseAcknowledged -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.PurchaseAcknowledged,
                                responseCode = billingResult.responseCode
                            )
                        )
                    }

                    pendingAction is BillingState.ConnectionUnavailable -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.ConnectionUnavailable,
                                responseCode = billingResult.responseCode
                            )
                        )
                    }

                    pendingAction is BillingState.QueryPurchasesFailed -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.QueryPurchasesFailed,
                                responseCode = billingResult.responseCode
                            )
                        )

                        billingHelper.queryPurchases()
                    }


                    pendingAction is BillingState.LaunchPurchaseFailed -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.LaunchPurchaseFailed,
                                responseCode = billingResult.responseCode
                            )
                        )

                        // Both values are read from BillingHelper at retry time, so the retry uses
                        // whatever SKU details and activity it currently holds.
                        val skuDetails = billingHelper.skuDetails
                        val activityToPay = billingHelper.activity
                        billingHelper.launchPurchaseFlow(skuDetails, activityToPay)
                    }

                    pendingAction is BillingState.BillingInitFailed -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.BillingInitFailed,
                                responseCode = billingResult.responseCode
                            )
                        )

                        billingHelper.log("Querying purchase history...")
                        // The !! throws if billingClient is null at this point. Purchase history
                        // for in-app SKUs is delivered to a BillingResponseListener.
                        billingHelper.billingClient!!.queryPurchaseHistoryAsync(
                            BillingClient.SkuType.INAPP,
                            BillingResponseListener(billingHelper, 3)
                        )
                    }

                    pendingAction is BillingState.BillingDisconnected -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.BillingDisconnected,
                                responseCode = billingResult.responseCode
                            )
                        )

                        // Re-queries SKU details with the ids BillingHelper currently holds. The
                        // QuerySkuDetailsFailed branch below does the same.
                        val skuIds = billingHelper.skuIds
                        billingHelper.querySkuDetails(skuIds)
                    }

                    pendingAction is BillingState.QuerySkuDetailsFailed -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.QuerySkuDetailsFailed,
                                responseCode = billingResult.responseCode
                            )
                        )

                        val skuIds = billingHelper.skuIds
                        billingHelper.querySkuDetails(skuIds)
                    }

                    pendingAction is BillingState.LaunchFlowFailed -> {
                        billingHelper.errorOutput.postValue(
                            ErrorResponse(
                                source = BillingState.LaunchFlowFailed,
                                responseCode = billingResult.responseCode
                            )
                        )

                        val skuDetails = billingHelper.skuDetails
                        val activityToPay = billingHelper.activity
                        // Retries the subscription update with the SKU details, activity and old
                        // purchase token that BillingHelper currently holds.
                        val oldToken = billingHelper.oldPurchaseToken
                        billingHelper.launchSubscriptionUpdate(skuDetails, activityToPay, oldToken)
                    }
                }
                // Runs after every OK setup regardless of the pending state, and after any retry
                // started above.
                billingHelper.queryPurchases()
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                billingHelper.log("BILLING CLIENT setup finished but service disconnected")

                // This path shares flowState with onBillingServiceDisconnected, so mixed
                // disconnects and failed setups count toward the same limit. Example: at 3 the
                // counter resets, and a ConnectionFailed error is posted before reconnecting.
                if (billingHelper.flowState < 3) {
                    billingHelper.flowState = billingHelper.flowState + 1
                    billingHelper.connect(reason = BillingState.ProductDetailsLoaded)

                } else {
                    billingHelper.flowState = 0
                    billingHelper.log("BILLING CLIENT failed to connect 3 times")

                    billingHelper.errorOutput.postValue(
                        ErrorResponse(
                            source = BillingState.ConnectionFailed,
                            responseCode = billingResult.responseCode
                        )
                    )

                    billingHelper.connect(reason = BillingState.ConnectionFailed)
                }
            }


            // This branch only logs: flowState stays as it was, no error is posted and no
            // reconnect starts. Any other response code matches no branch and is ignored.
            billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d("Output", "Failed")
            }
        }
    }
}
