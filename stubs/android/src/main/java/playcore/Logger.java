/*
 * Stand-in for Play Core's internal logger (obfuscated name) that the app's library copies under
 * com/google/android/play/core/internal reach; only the members they call.
 */
package playcore;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        if (Log.isLoggable("PlayCore", priority)) {
            Log.println(priority, "PlayCore", tag + " : " + String.format(Locale.US, format, args));
        }
    }
}
