/*
 * Stand-in for Play Core's extraction step base (obfuscated name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable dispatches; only the member that copy reads.
 */
package com.google.android.play.core.internal;

public class ExtractionTask {
    public final int sessionId;

    public ExtractionTask(int sessionId) {
        this.sessionId = sessionId;
    }
}
