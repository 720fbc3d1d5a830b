/*
 * Links a user id to a phone id, with a created timestamp and an optional updated timestamp.
 */
package com.miveza.briveto.data.models.remote.response

data class ReserveNumberResponse(
    val userReserveNumberId: Int,
    val userId: String,
    val phoneId: String,
    val createdAt: String,
    val updatedAt: String?
)
