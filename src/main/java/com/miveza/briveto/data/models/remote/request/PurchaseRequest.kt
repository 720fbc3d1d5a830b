/*
 * Holds one purchase's nine fields as mutable properties; the data class derives equals, hashCode
 * and copy from all of them.
 */
package com.miveza.briveto.data.models.remote.request

data class PurchaseRequest(
    var acknowledged: Boolean,
    var autoRenewing: Boolean,
    var orderId: String,
    var packageName: String,
    var productId: String,
    var purchaseState: Int,
    var purchaseTime: Long,
    var purchaseToken: String,
    var quantity: Int
)
