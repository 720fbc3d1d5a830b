/*
 * Handles errors for a preferences flow, and its signature matches the action taken by Flow.catch.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

object PurchaseObjectErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        error: Throwable
    ) {
        // IO errors emit empty preferences, so the purchase reader sees an empty string.
        if (error is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Anything else, cancellation included, is rethrown to the collector.
            throw error
        }
    }
}
