/*
 * Maps every preferences snapshot from the source flow to the stored OTP sent time.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtpSentTimeFlow(private val source: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect {
            // A missing key gives 0L, and one value is emitted for each snapshot.
            collector.emit(it[PrefsStoreImpl.PrefsKeys.otpSentTimeKey] ?: 0L)
        }
    }
}
