/*
 * Carries a user's profile as received, with six required fields, untyped nullable extras such as
 * balance, and optional subscriptions.
 */
package com.miveza.briveto.data.models.remote.response

data class UserInfoResponse(
    val id : Long,
    val fullName : String,
    val phoneCode : String,
    val countryCode : String,
    val phoneNumber : String,
    val isVerified: Boolean,
    val balance: Any? = null,
    val simType : Any? = null,
    val expiryDate : Any? = null,
    val otp : Any? = null,
    val subscriptions : List<Subscription>?
)
