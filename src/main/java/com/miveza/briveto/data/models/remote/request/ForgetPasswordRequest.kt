/*
 * Phone code and number, plus a mutable grecaptchaResponse field.
 */
package com.miveza.briveto.data.models.remote.request

data class ForgetPasswordRequest(
    val phoneCode: String,
    val phoneNumber: String,
    var grecaptchaResponse: String
)
