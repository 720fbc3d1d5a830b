/*
 * Stand-in for kotlinx-coroutines' MainCoroutineDispatcher (under an unknown name) that the app's
 * library copy app/mainthread/MainThreadDispatcher extends; that copy uses none of its members.
 */
package dispatch;

public abstract class MainDispatcherBase {
}
