/*
 * Groups five mutable strings for registration, including fullName and grecaptchaResponse.
 */
package com.miveza.briveto.data.models.remote.request

data class RegisterRequest(
    var fullName: String,
    var password: String,
    var phoneCode: String,
    var phoneNumber: String,
    var grecaptchaResponse: String
)
