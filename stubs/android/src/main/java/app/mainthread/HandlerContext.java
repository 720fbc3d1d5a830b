/*
 * Stand-in for kotlinx-coroutines' internal HandlerContext (the Android main dispatcher on a Handler) that the
 * app's library copy app/mainthread/MainHandlerFactory builds; only the constructor that copy calls.
 */
package app.mainthread;

import android.os.Handler;

public final class HandlerContext {
    /**
     * Keeps none of its arguments, unlike kotlinx-coroutines' HandlerContext, which dispatches
     * onto the given handler.
     */
    public HandlerContext(Handler handler, String name, boolean invokeImmediately) {
    }
}
