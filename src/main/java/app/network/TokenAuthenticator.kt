/*
 * Answers a 401 by trading the stored refresh token for a new access token through
 * RefreshTokenApi, saving it, and rebuilding the failed request with the new Bearer header so
 * OkHttp retries it. It returns null, handing the 401 back, whenever the refresh fails or yields
 * no token data.
 */
package app.network

import app.billing.AccessTokenWrapper

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val tokenStore: AccessTokenWrapper,
    private val apiService: RefreshTokenApi
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        // With no token stored there is nothing to refresh, and the 401 goes back to the caller.
        val localToken = tokenStore.getAccessToken() ?: return null

        // execute() blocks the current OkHttp thread until the refresh reply arrives.
        val newRefreshToken = apiService.refreshToken(localToken.refreshToken).execute()

        if (newRefreshToken.isSuccessful) {

            val refreshedToken = newRefreshToken.body()?.data

            if (refreshedToken != null) {

                tokenStore.saveAccessToken(refreshedToken)

                val originalRequest = response.request

                return originalRequest.newBuilder()
                    .header(
                        name = "Authorization",
                        value = "Bearer ${refreshedToken.token}"
                    )
                    .build()
            }

            return null
        }

        return null
    }
}
