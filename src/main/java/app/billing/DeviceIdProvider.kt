/*
 * Returns a device identifier. It uses the value stored in preferences if there is one, else the
 * platform ANDROID_ID, else a random UUID, and it stores whichever fallback it picks. Every step
 * blocks the calling thread on the DataStore.
 */
package app.billing

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.prefs.DeviceIdErrorHandler
import app.prefs.DeviceIdFlow
import app.prefs.PrefsStoreImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.UUID

class DeviceIdProvider(var prefs: PrefsStoreImpl) {

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        var id: String = runBlocking {
            DeviceIdFlow(prefs.dataStore.data.catch(DeviceIdErrorHandler)).first()
        }
        if (id.isNullOrEmpty()) {
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            // An empty ANDROID_ID is still written here, and the UUID written below then replaces
            // it.
            runBlocking { prefs.setDeviceId(id) }
        }
        if (id.isNullOrEmpty()) {
            val uuid = UUID.randomUUID()
            id = uuid.toString()
            runBlocking { prefs.setDeviceId(id) }
        }

        return id
    }
}
