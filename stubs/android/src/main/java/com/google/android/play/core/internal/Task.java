/*
 * Stand-in for Play Core's session-store task interface (obfuscated name) that the app's library copies
 * under com/google/android/play/core/internal reach; only the member they call.
 */
package com.google.android.play.core.internal;

public interface Task {
    Object execute();
}
