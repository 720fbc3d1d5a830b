/*
 * Stand-in for Play Core's task implementation (obfuscated name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable reads; only the members that copy uses.
 */
package tasks;

import com.google.android.play.core.tasks.RuntimeExecutionException;

public final class PlayTask {
    public final Object lock = new Object();
    public Object result;
    public Exception exception;

    /**
     * Unlike Play Core's own task, which throws IllegalStateException while the task is not yet
     * complete, this stub has no completion check and returns the result as it stands, null until
     * one is set.
     */
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }
}
