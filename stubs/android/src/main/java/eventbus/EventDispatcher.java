/*
 * Stand-in for the EventBus (under an unknown name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable posts through; only the members that copy uses.
 */
package eventbus;

import java.util.concurrent.Executor;

public abstract class EventDispatcher {
    public final Executor executor;

    protected EventDispatcher(Executor executor) {
        this.executor = executor;
    }

    public abstract void invokeSubscriber(PendingPost pendingPost);
}
