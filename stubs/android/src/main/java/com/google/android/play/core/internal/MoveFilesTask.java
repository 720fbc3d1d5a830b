/*
 * Stand-in for Play Core's extraction step to move unpacked files into place (obfuscated name) that the app's
 * library copy com/google/android/play/core/internal/DispatchRunnable dispatches on.
 */
package com.google.android.play.core.internal;

public class MoveFilesTask extends ExtractionTask {
    public MoveFilesTask(int sessionId) {
        super(sessionId);
    }
}
