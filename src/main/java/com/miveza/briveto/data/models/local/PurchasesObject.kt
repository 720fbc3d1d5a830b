/*
 * Bundles an optional BillingResult with a mutable purchase list; as a plain class rather than a
 * data class, instances compare by identity.
 */
package com.miveza.briveto.data.models.local

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchasesObject(val billingResult : BillingResult? = null, var purchases : MutableList<Purchase>? = null)
