/*
 * Stand-in for EventBus' Poster (under an unknown name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable implements; only the member it implements.
 */
package eventbus;

public interface Poster {
    void enqueue(Subscription subscription, Object event);
}
