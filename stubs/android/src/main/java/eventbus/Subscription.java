/*
 * Stand-in for EventBus' Subscription (under an unknown name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable passes on; that copy uses none of its members.
 */
package eventbus;

public final class Subscription {
}
