/*
 * Stand-in for Play Core's extraction step to clean up after a pack (obfuscated name) that the app's
 * library copy com/google/android/play/core/internal/DispatchRunnable dispatches on.
 */
package com.google.android.play.core.internal;

public class CleanupTask extends ExtractionTask {
    public CleanupTask(int sessionId) {
        super(sessionId);
    }
}
