/*
 * Describes a phone number offered for selection, with optional country and plan.
 */
package com.miveza.briveto.data.models.remote.response

import android.os.Parcelable
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, and isSelected is mutable, transient UI state.
 */
@Parcelize
data class AvailableNumber(
    val phoneNumber: String = "",
    val phoneDisplay: String = "",
    val country: Country? = null,
    val plan: Plan? = null,
    val subscribed: Boolean = false,

    @Transient
    var isSelected: Boolean = false
): Parcelable
