/*
 * Reads the FCM token once from the preferences DataStore reached through DeviceIdProvider,
 * suspending rather than blocking. The result may be null.
 */
package app.billing

import app.prefs.FcmTokenErrorHandler
import app.prefs.FcmTokenFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class FcmTokenReader(private val deviceIdProvider: DeviceIdProvider) {

    suspend operator fun invoke(): String? {
        return FcmTokenFlow(deviceIdProvider.prefs.dataStore.data.catch(FcmTokenErrorHandler)).first()
    }

}
