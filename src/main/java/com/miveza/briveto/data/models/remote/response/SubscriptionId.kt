/*
 * Mutable holder whose every field has a default: id 0, user and phoneNumbers null, both flags
 * false.
 */
package com.miveza.briveto.data.models.remote.response

data class SubscriptionId(
    var id: Int = 0,
    var user: User? = null,
    var phoneNumbers: PhoneNumbers? = null,
    var isIos: Boolean = false,
    var active: Boolean = false
)
