/*
 * Wraps two ApiHelper lookups in safeApiCall, so each runs on the IO dispatcher and returns an
 * ApiResult instead of throwing.
 */
package app.repository

import app.network.ApiHelper

class PhoneRepository(private val apiHelper: ApiHelper) : BaseRepository(){

    suspend fun getAvailableCountryCodes() = safeApiCall {
        apiHelper.getAvailableCountryCodes()
    }


    suspend fun getLorlaRaByCountryCode(countryId : Int,page: Int, size: Int,search: String) = safeApiCall {
        apiHelper.getLorlaRaByCountryCode(countryId,page,size,search)
    }
}
