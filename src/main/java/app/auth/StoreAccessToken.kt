/*
 * Saves the token pair from a register or login response.
 */
package app.auth

import com.miveza.briveto.data.models.remote.AccessToken
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse

fun BaseAuthFragment<*>.storeAccessToken(response: RegisterLoginResponse) {
    // If either token field is null, the !! throws and nothing is saved.
    accessTokenWrapper.saveAccessToken(
        AccessToken(response.token!!, response.refreshToken!!))
}
