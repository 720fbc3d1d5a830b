/*
 * Bundles newPassword, otp and a Long userId as read-only vals, unlike the other request classes.
 */
package com.miveza.briveto.data.models.remote.request

data class ResetPasswordRequest(
    val newPassword: String,
    val otp: String,
    val userId: Long
)
