/*
 * Stand-in for Play Core's extraction step to unpack one file of a pack (obfuscated name) that the app's
 * library copy com/google/android/play/core/internal/DispatchRunnable dispatches on.
 */
package com.google.android.play.core.internal;

public class ExtractFileTask extends ExtractionTask {
    public ExtractFileTask(int sessionId) {
        super(sessionId);
    }
}
