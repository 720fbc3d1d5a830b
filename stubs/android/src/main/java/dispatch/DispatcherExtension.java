/*
 * Stand-in for kotlinx-coroutines' Delay interface (under an unknown name) that the app's library copy
 * app/mainthread/MainThreadDispatcher implements; that copy uses none of its members.
 */
package dispatch;

public interface DispatcherExtension {
}
