/*
 * Maps every preferences snapshot from the source flow to the stored device id, keeping their
 * order.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceIdFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            // A missing key emits an empty string rather than skipping the snapshot.
            collector.emit(it[PrefsStoreImpl.PrefsKeys.deviceIdKey] ?: "")
        }
    }
}
