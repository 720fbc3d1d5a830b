/*
 * Carries only the country id used to ask for available phone numbers.
 */
package com.miveza.briveto.data.models.remote.request

data class AvailablePhoneNumbersByCountryRequest(
    val countryId: Int
) {
}
