/*
 * Stand-in for Play Core's asset-pack extraction service (obfuscated method name) that the app's library
 * copy com/google/android/play/core/internal/IntentRunnable hands intents to; only the member that copy calls.
 */
package services;

import android.content.Intent;

public interface IntentProcessingService {
    void processIntent(Intent intent);
}
