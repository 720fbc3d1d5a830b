/*
 * Stand-in for Play Core's extraction step to unpack one chunk of a pack (obfuscated name) that the app's
 * library copy com/google/android/play/core/internal/DispatchRunnable dispatches on.
 */
package com.google.android.play.core.internal;

public class ExtractChunkTask extends ExtractionTask {
    public ExtractChunkTask(int sessionId) {
        super(sessionId);
    }
}
