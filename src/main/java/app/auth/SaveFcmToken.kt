/*
 * Writes the given token into the activity's preferences DataStore under the device-id key,
 * replacing any stored value.
 */
package app.auth

import androidx.datastore.preferences.core.edit
import app.prefs.PrefsStoreImpl.PrefsKeys.deviceIdKey
import com.miveza.briveto.app.MainActivity

suspend fun saveFcmToken(activity: MainActivity, token: String){
    activity.storeImpl.dataStore.edit {
        it[deviceIdKey] = token
    }
}
