/*
 * Stand-in for Play Core's per-session pack state (obfuscated name) that the session stand-ins here keep for the
 * app's library copies under com/google/android/play/core/internal; only the status they read and write.
 */
package com.google.android.play.core.internal;

public final class SessionDetails {
    public int status;
}
