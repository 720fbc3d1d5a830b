/*
 * Holds one Android subscription record from a remote response. Dates, timestamps and the price
 * amount are all kept as strings, so callers must parse them before any date or number arithmetic.
 */
package com.miveza.briveto.data.models.remote.response

/**
 * Only linkedPurchaseToken, retentionStartDate and retentionPeriod may be null, and no field has a
 * default.
 */
data class AndroidSubscriptionEntity(
    val userSubscriptionId: Long,
    val startDate: String,
    val endDate: String,
    val autoRenewing: Boolean,
    val priceCurrencyCode: String,
    val priceAmountMicros: String,
    val countryCode: String,
    val developerPayload: String,

    val cancelReason: Long,

    val orderId: String,

    val purchaseType: Long,

    val acknowledgementState: Long,

    val kind: String,
    val createdAt: String,
    val updatedAt: String,

    val linkedPurchaseToken: String?,
    val purchaseToken: String,

    val retentionStartDate: String?,
    val retentionPeriod: String?
)
