/*
 * Handles errors for a preferences flow, and its signature matches the action taken by Flow.catch.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

object FailedLoginCountErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        error: Throwable
    ) {
        // An IO failure becomes one empty snapshot, so readers fall back to their defaults.
        if (error is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Any other error, cancellation included, is rethrown to the collector.
            throw error
        }
    }
}
