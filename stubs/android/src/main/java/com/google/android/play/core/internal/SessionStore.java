/*
 * Stand-in for Play Core's extractor session store (obfuscated name) that the app's library copies
 * under com/google/android/play/core/internal reach: the sessions by id, and their tasks run under its lock.
 */
package com.google.android.play.core.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionStore {
    public final Map<Integer, SessionDetails> sessions = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public Object callLocked(Task task) {
        lock.lock();
        try {
            return task.execute();
        } finally {
            lock.unlock();
        }
    }
}
