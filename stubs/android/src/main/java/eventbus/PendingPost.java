/*
 * Stand-in for EventBus' PendingPost (under an unknown name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable queues; only the members that copy calls.
 */
package eventbus;

public final class PendingPost {
    private PendingPost() {
    }

    /**
     * Drops subscription and event; EventBus' PendingPost keeps both for delivery.
     */
    public static PendingPost obtain(Subscription subscription, Object event) {
        return new PendingPost();
    }
}
