/*
 * Declares the blocking token-refresh call, which sends the refresh token as a header and returns
 * a Call for callers to execute.
 */
package app.network

import com.miveza.briveto.data.models.remote.AccessToken
import com.miveza.briveto.data.models.remote.ResponseObject

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

// Retrofit service for refreshTokenApi
interface RefreshTokenApi {

    @POST("v1/user/auth/refreshToken")
    fun refreshToken(
        @Header("refreshToken") refreshToken: String
    ): Call<ResponseObject<AccessToken>>
}
