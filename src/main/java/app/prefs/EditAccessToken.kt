/*
 * Edit block for a DataStore preferences edit that stores an AccessToken; AccessTokenFlow reads
 * the same two keys back.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import com.miveza.briveto.data.models.remote.AccessToken

/**
 * Writes both tokens of the pair in one edit.
 */
class EditAccessToken(private val accessToken: AccessToken) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PrefsStoreImpl.PrefsKeys.tokenKey] = accessToken.token
        // A missing refresh key is read back by AccessTokenFlow as an empty string.
        prefs[PrefsStoreImpl.PrefsKeys.refreshTokenKey] = accessToken.refreshToken
    }
}
