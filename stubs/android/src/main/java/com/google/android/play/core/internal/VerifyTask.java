/*
 * Stand-in for Play Core's extraction step to verify an unpacked pack (obfuscated name) that the app's
 * library copy com/google/android/play/core/internal/DispatchRunnable dispatches on.
 */
package com.google.android.play.core.internal;

public class VerifyTask extends ExtractionTask {
    public VerifyTask(int sessionId) {
        super(sessionId);
    }
}
