/*
 * Keeps an access token cached in memory and persisted in a preferences DataStore. Reads load it
 * from the store on first use, and writes update the cache before writing through. Both block the
 * calling thread with runBlocking.
 */
package app.billing

import androidx.datastore.preferences.core.edit
import com.miveza.briveto.data.models.remote.AccessToken
import app.prefs.DeviceIdErrorHandler
import app.prefs.AccessTokenFlow
import app.prefs.EditAccessToken
import app.prefs.PrefsStoreImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AccessTokenWrapper(
    private val preferences: PrefsStoreImpl
) {

    private var accessToken: AccessToken? = null

    fun getAccessToken(): AccessToken? {
        // A null result is not remembered, so later calls read the store again until a token is
        // found or saved.
        if (accessToken == null)
            runBlocking {
                accessToken = AccessTokenFlow(
                    preferences.dataStore.data.catch(DeviceIdErrorHandler)
                ).first()
            }
        return accessToken
    }

    fun saveAccessToken(accessToken: AccessToken) {
        this.accessToken = accessToken
        runBlocking { preferences.dataStore.edit(EditAccessToken(accessToken)) }
    }
}
