/*
 * Wraps a Google Play BillingClient for subscription purchases, replacements and queries, handing
 * client results to listener objects that are given this helper. Construction calls connect at
 * once, which builds the client on first use and starts a connection whose listener carries a
 * BillingState reason. Each operation stores its inputs on the instance, then calls the client;
 * when the client is null, the safe call yields null and connect runs with a matching failure
 * state.
 */
package app.billing

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.miveza.briveto.App
import callback.BillingCallback

class BillingHelper(
    billingOutput: MutableLiveData<BillingResponse>,
    errorResponse: MutableLiveData<ErrorResponse>,
    callback: BillingCallback?
) {
    @JvmField
    val billingOutput: MutableLiveData<BillingResponse>
    @JvmField
    val errorOutput: MutableLiveData<ErrorResponse>
    @JvmField
    var callback: BillingCallback?
    var billingClient: BillingClient? = null
    var activity: Activity? = null
    var skuDetails: SkuDetails? = null
    var oldPurchaseToken: String? = null
    var skuIds: ArrayList<String>? = null
    val logTag = "IAPHelper: "
    /**
     * Reset to 0 at the start of both purchase launches.
     */
    var flowState = 0

    /**
     * Outputs and callback are assigned before connect, since connect passes this helper to its
     * listeners.
     */
    init {
        this.billingOutput = billingOutput
        errorOutput = errorResponse
        this.callback = callback
        connect(BillingState.StartConnection)
    }

    fun launchPurchaseFlow(skuDetails: SkuDetails?, activity: Activity?) {
        this.activity = activity
        this.skuDetails = skuDetails
        flowState = 0
        // Throws NullPointerException when skuDetails is null; activity on the launch call below
        // is forced the same way.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!)
            .build()
        log("BILLING CLIENT: Launching billing flow")
        val responseCode = billingClient?.launchBillingFlow(activity!!, billingFlowParams)
        // launchBillingFlow returns a result whenever a client exists, so null means there is no
        // client; connect then builds one and reconnects with the failure reason, without
        // relaunching the flow.
        if (responseCode == null) {
            connect(BillingState.LaunchPurchaseFailed)
        }
    }

    fun launchSubscriptionUpdate(skuDetails: SkuDetails?, activity: Activity?, token: String?) {
        this.activity = activity
        this.skuDetails = skuDetails
        oldPurchaseToken = token
        flowState = 0
        // A null token or skuDetails throws while these params are built, before the client is
        // called.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(token!!)
                    .setReplaceSkusProrationMode(5)
                    .build()
            )
            .setSkuDetails(skuDetails!!)
            .build()

        val responseCode = billingClient?.launchBillingFlow(activity!!, billingFlowParams)
        if (responseCode == null) {
            connect(BillingState.LaunchFlowFailed)
        }
    }

    fun connect(reason: BillingState) {
        // The client is built once and reused; later calls only start a new connection with the
        // given reason.
        if (billingClient == null) {
            log("Initializing BILLING CLIENT")
            billingClient = BillingClient.newBuilder(App.instance!!.applicationContext)
                .enablePendingPurchases()
                .setListener(BillingResponseListener(this, 2))
                .build()
        }
        val responseCode = billingClient?.startConnection(BillingStateListener(this, reason))
        if (responseCode == null) {
            connect(BillingState.ConnectionUnavailable)
        }
    }

    fun queryPurchases() {
        log("Retrieving PURCHASES...")
        val responseCode = billingClient?.queryPurchasesAsync(
            BillingClient.SkuType.SUBS,
            BillingResponseListener(this, 1)
        )
        if (responseCode == null) {
            connect(BillingState.QueryPurchasesFailed)
        }
    }

    fun querySkuDetails(skuIds: ArrayList<String>?) {
        this.skuIds = skuIds
        log("Querying SKUDETAILS...")
        val skuDetailsParams = SkuDetailsParams.newBuilder()
        // These calls mutate the same builder, so build below sees the SKU list and type; a null
        // list throws here.
        skuDetailsParams
            .setSkusList(skuIds!!)
            .setType(BillingClient.SkuType.SUBS)
        val responseCode = billingClient?.querySkuDetailsAsync(
            skuDetailsParams.build(),
            BillingResponseListener(this, 0)
        )
        if (responseCode == null) {
            connect(BillingState.QuerySkuDetailsFailed)
        }
    }

    fun log(text: String) {
        Log.d(logTag, "$logTag $text")
    }
}
