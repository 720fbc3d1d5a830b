/*
 * Stand-in for Play Core's success-listener holder (obfuscated name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable calls back through; only the members that copy uses.
 */
package tasks;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class SuccessListenerHolder {
    public final Object lock = new Object();
    public OnSuccessListener listener;

    public SuccessListenerHolder(OnSuccessListener listener) {
        this.listener = listener;
    }
}
