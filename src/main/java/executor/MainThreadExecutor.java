/*
 * Executor for the main looper: work runs inline on the main thread and is posted to the main
 * handler from any other thread.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor
extends HandlerExecutor {
    public static MainThreadExecutor instance;

    public MainThreadExecutor() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void execute(Runnable runnable) {
        // Running inline skips a queue hop, so work finishes before execute returns.
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            runnable.run();
            return;
        }
        this.handler.post(runnable);
    }
}
