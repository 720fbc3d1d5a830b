/*
 * Carries one subscription record from a remote response as immutable values. Dates and the price
 * amount stay strings, so callers must parse them before comparing or calculating.
 */
package com.miveza.briveto.data.models.remote.response

/**
 * Only the last three properties are declared nullable.
 */
data class IOSSubscriptionEntity(
    val userSubscriptionId: Long,
    val expiresDate: String,
    val autoRenewing: Boolean,
    val priceCurrencyCode: String,
    val priceAmountMicros: String,
    val cancellationReason: Long,
    val productId: String,
    val originalTransactionId: String,
    val inAppOwnershipType: String,
    val purchaseType: Long,
    val createdAt: String,
    val updatedAt: String,
    val linkedPurchaseToken: String?,
    val retentionStartDate: String?,
    val retentionPeriod: String?,
)
