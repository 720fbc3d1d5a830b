/*
 * Maps every preferences snapshot from the source flow to the stored purchase string.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseObjectFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            // An absent key emits an empty string, so an empty value also means nothing is stored.
            collector.emit(it[PrefsStoreImpl.PrefsKeys.purchaseObjectKey] ?: "")
        }
    }
}
