/*
 * Carries an account record: identity and phone fields, a verification flag, nullable balance,
 * token and OTP fields, and a non-null list of subscriptions.
 */
package com.miveza.briveto.data.models.remote.response

data class RegisterLoginResponse(
    val id: Long,
    val fullName: String,
    val phoneCode: String,
    val countryCode: String,
    val phoneNumber: String,
    val isVerified: Boolean,
    val balance: String?,
    val simType: String?,
    val expiryDate: String?,
    val otp: String?,
    val token: String?,
    val refreshToken: String?,
    val subscriptions: List<Subscription>
)
