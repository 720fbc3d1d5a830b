/*
 * Process-wide mutable billing values, held only in memory by this singleton.
 */
package app.billing

object BillingPrefs {

    @JvmField
    var purchaseToken = ""
    @JvmField
    var subscriptionId = ""

    @JvmField
    var billingReady: Boolean? = true

    @JvmField
    var planName = ""
}
