/*
 * Holds a user's id, name, phone details and verified flag, all mutable with defaults.
 */
package com.miveza.briveto.data.models.remote.response

data class User(
    var id : Long = 0L,
    var fullName : String? = null,
    var phoneCode : String? = null,
    var countryCode : String? = null,
    var phoneNumber: String? = null,
    var isVerified : Boolean = false
)
