/*
 * Pairs a phone number with its country, plan and subscribed flag. With the defaults, a bare
 * instance is all nulls and unsubscribed.
 */
package com.miveza.briveto.data.models.remote.response

data class PhoneNumbers(var phoneNumber: String? =null, var country: Country? = null,var plan: Plan? = null,var subscribed: Boolean = false)
