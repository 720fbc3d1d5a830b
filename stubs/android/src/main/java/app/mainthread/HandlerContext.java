/*
 * Stand-in for kotlinx-coroutines' internal HandlerContext (the Android main dispatcher on a Handler) that the
 * first commit's library copy app/mainthread/MainHandlerFactory builds; only the constructor that copy calls.
 */
package app.mainthread;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;

    public HandlerContext(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }
}
