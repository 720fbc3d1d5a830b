/*
 * Stand-in for Play Core's failure-listener holder (obfuscated name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable calls back through; only the members that copy uses.
 */
package tasks;

import com.google.android.play.core.tasks.OnFailureListener;

public final class FailureListenerHolder {
    public final Object lock = new Object();
    public OnFailureListener listener;

    public FailureListenerHolder(OnFailureListener listener) {
        this.listener = listener;
    }
}
