/*
 * Handles errors for a preferences flow, and its signature matches the action taken by Flow.catch.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

object OtpSentTimeErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        error: Throwable
    ) {
        // IO errors become one empty snapshot, which makes the OTP sent-time reader emit 0L.
        if (error is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Every other error is rethrown unchanged, so the flow stops with it.
            throw error
        }
    }
}
