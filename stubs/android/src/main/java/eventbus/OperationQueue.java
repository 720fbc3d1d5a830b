/*
 * Stand-in for EventBus' PendingPostQueue (under an unknown name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable fills and drains; only the members that copy calls.
 */
package eventbus;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class OperationQueue extends ConcurrentLinkedQueue<PendingPost> {
    public OperationQueue(int unused) {
    }

    public void enqueue(PendingPost pendingPost) {
        add(pendingPost);
    }
}
