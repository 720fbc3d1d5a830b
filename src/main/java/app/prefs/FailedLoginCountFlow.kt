/*
 * Maps every preferences snapshot from the source flow to the stored failed-login count.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FailedLoginCountFlow(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect {
            // If the key is absent the count is 0, so a fresh store reports no failures.
            collector.emit(it[PrefsStoreImpl.PrefsKeys.failedLoginCountKey] ?: 0)
        }
    }
}
