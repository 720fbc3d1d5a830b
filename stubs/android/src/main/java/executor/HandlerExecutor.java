/*
 * Stand-in for a library executor that posts to a Handler (unknown name), which the app's library
 * copy executor/MainThreadExecutor extends; only the members that copy uses.
 */
package executor;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
