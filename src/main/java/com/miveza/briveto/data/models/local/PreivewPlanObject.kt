/*
 * Pairs a plan's sku and optional display strings with its billing SkuDetails; isSelected defaults
 * to false, but isFreeTrial has no default and must always be passed in.
 */
package com.miveza.briveto.data.models.local

import com.android.billingclient.api.SkuDetails

data class PreivewPlanObject(val sku : String,
                             val planName : String?,
                             val planDesc : String?,
                             val planPrice : String?,
                             val skuDetails : SkuDetails,
                             var isSelected : Boolean = false,
                             var isFreeTrial: Boolean)
