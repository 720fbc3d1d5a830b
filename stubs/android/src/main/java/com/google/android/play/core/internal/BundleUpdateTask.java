/*
 * Stand-in for Play Core's session update from a service bundle (obfuscated name) that the app's library
 * copies com/google/android/play/core/internal/DispatchRunnable and IntentRunnable run in the session store; whether
 * the update comes from the service (0) or a broadcast (1) does not change it here.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;

public final class BundleUpdateTask implements Task {
    private final SessionStore store;
    private final Bundle bundle;

    public BundleUpdateTask(SessionStore store, Bundle bundle, int source) {
        this.store = store;
        this.bundle = bundle;
    }

    /** Stores the status the bundle reports for its session; true when that changed what was stored. */
    @Override
    public Object execute() {
        int sessionId = bundle.getInt("session_id");
        int status = bundle.getInt("status");
        SessionDetails details = store.sessions.get(sessionId);
        if (details == null) {
            details = new SessionDetails();
            store.sessions.put(sessionId, details);
        } else if (details.status == status) {
            return false;
        }
        details.status = status;
        return true;
    }
}
