package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Falls back to empty preferences when reading fails with an IO error.
object DeviceIdErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        error: Throwable
    ) {
        // Only IO failures are swallowed; substituting empty preferences makes downstream readers
        // see defaults instead of failing.
        if (error is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Any other error, including cancellation, is rethrown so it is not hidden.
            throw error
        }
    }
}
