package com.miveza.briveto.data.models.remote.request

/**
 * Checks an SMS code for a user; used both to verify a new account and to validate a reset code.
 */
data class VerifyRequest(
    var otp: String,
    var userId: Long,
    var grecaptchaResponse: String
)
