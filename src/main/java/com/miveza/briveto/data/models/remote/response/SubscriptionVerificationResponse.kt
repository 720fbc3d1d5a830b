/*
 * Mutable verification result whose every field has a default, so it can be built empty and filled
 * in later; it nests a SubscriptionId.
 */
package com.miveza.briveto.data.models.remote.response

/**
 * Dates, price micros and tokens stay raw strings, and the numeric codes default to zero when
 * absent.
 */
data class SubscriptionVerificationResponse(
    var userSubscriptionId: Int = 0,
    var startDate: String? = null,
    var endDate: String? = null,
    var autoRenewing: Boolean = false,
    var priceCurrencyCode: String? = null,
    var priceAmountMicros: String? = null,
    var countryCode: String? = null,
    var developerPayload: String? = null,
    var cancelReason: Int = 0,
    var orderId: String? = null,
    var purchaseType: Int = 0,
    var acknowledgementState: Int = 0,
    var kind: String? = null,
    var subscriptionId: SubscriptionId? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var purchaseToken: String? = null,
    var retentionStartDate: String? = null,
    var retentionPeriod: String? = null,
    var responseToken: String? = null
)
