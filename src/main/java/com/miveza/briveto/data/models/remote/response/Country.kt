/*
 * Parcelable country entry that can be marked as selected.
 */
package com.miveza.briveto.data.models.remote.response

import android.os.Parcelable
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

/**
 * isSelected is mutable and transient, and defaults to false.
 */
@Parcelize
data class Country (
    val id: Int,
    val name: String,
    val isoCountry: String,
    val countryCode: String,

    @Transient
    var isSelected: Boolean = false

) : Parcelable
