package com.miveza.briveto.data.models.remote.request

/**
 * Asks for a new SMS code for the given user.
 */
data class UserIdRequest(
    var userId: Long,
    var grecaptchaResponse: String
)
