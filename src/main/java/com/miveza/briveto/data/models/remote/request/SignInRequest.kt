/*
 * Carries password, phone code and number, and grecaptchaResponse, with no fullName, unlike
 * RegisterRequest.
 */
package com.miveza.briveto.data.models.remote.request

data class SignInRequest(
    var password: String,
    var phoneCode: String,
    var phoneNumber: String,
    var grecaptchaResponse: String
)
