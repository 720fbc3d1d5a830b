package app.prefs

import androidx.datastore.preferences.core.Preferences
import com.miveza.briveto.data.models.remote.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to the stored token pair; emits null while no access token is
 * stored.
 */
class AccessTokenFlow(private val source: Flow<Preferences>) : Flow<AccessToken?> {
    override suspend fun collect(collector: FlowCollector<AccessToken?>) {
        source.collect {
            // An empty access token counts as none, the same as a missing key.
            val token = it[PrefsStoreImpl.PrefsKeys.tokenKey]
            // A missing refresh token becomes an empty string.
            collector.emit(
                if (token.isNullOrEmpty()) null
                else AccessToken(token, it[PrefsStoreImpl.PrefsKeys.refreshTokenKey] ?: "")
            )
        }
    }
}
