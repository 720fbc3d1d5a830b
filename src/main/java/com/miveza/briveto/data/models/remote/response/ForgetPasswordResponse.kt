/*
 * Holds a user id and a nullable otp string from a remote response.
 */
package com.miveza.briveto.data.models.remote.response

data class ForgetPasswordResponse(
    val userId: Long,
    val otp: String?,
)
