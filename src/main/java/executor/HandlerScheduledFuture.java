/*
 * Adapts a FutureTask to the RunnableFuture and ScheduledFuture interfaces, so a callable, or a
 * runnable with a preset result, can be run once and then cancelled, queried or waited on. Run,
 * cancel, get and the status queries all forward to the wrapped task, so every bit of completion
 * state lives there.
 */
package executor;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HandlerScheduledFuture<V>
implements RunnableFuture<V>,
ScheduledFuture<V> {
    /**
     * Holds the result, any thrown exception and the cancelled state.
     */
    public final FutureTask<V> futureTask;

    public HandlerScheduledFuture(Handler handler, Callable<V> callable) {
        this.futureTask = new FutureTask(callable);
    }

    public HandlerScheduledFuture(Handler handler, Runnable runnable, V result) {
        // The runnable form completes with the given result. For example, passing null makes get()
        // return null once run finishes.
        this.futureTask = new FutureTask(runnable, result);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.futureTask.cancel(mayInterruptIfRunning);
    }

    @Override
    public int compareTo(Delayed delayed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Blocks until run completes. Cancellation makes it throw CancellationException, and an
        // exception from the task comes back wrapped in ExecutionException.
        return this.futureTask.get();
    }

    @Override
    public V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.futureTask.get(timeout, timeUnit);
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCancelled() {
        return this.futureTask.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.futureTask.isDone();
    }

    @Override
    public void run() {
        // FutureTask runs its body at most once; a call after completion or cancel does nothing.
        this.futureTask.run();
    }
}
