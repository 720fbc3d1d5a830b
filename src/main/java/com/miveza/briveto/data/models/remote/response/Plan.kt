/*
 * Describes a plan with its price and a separate identifier for each platform. @Parcelize lets it
 * be passed as a Parcelable.
 */
package com.miveza.briveto.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Plan(
    val id: Int,
    val name: String,
    val price: Double,
    val planAndroid: String?,
    val planIos: String?,
    val planType: PlanType?
):Parcelable
