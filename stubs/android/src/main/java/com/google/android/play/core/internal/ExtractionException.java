/*
 * Stand-in for Play Core's extraction error (obfuscated name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable catches; only the members that copy reads.
 */
package com.google.android.play.core.internal;

public class ExtractionException extends RuntimeException {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
