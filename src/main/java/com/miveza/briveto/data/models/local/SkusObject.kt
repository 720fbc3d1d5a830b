/*
 * Pairs a billing result with a list of SKU details; both default to null, so either may be
 * absent.
 */
package com.miveza.briveto.data.models.local

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

data class SkusObject(val billingResult: BillingResult? = null, val skus: ArrayList<SkuDetails>? = null)
