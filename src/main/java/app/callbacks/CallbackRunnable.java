/*
 * Defers a progress report: run hands the stored start and end values to the callback's onProgress
 * after casting it to ProgressCallback, so any other callback type fails there with
 * ClassCastException.
 */
package app.callbacks;

public final class CallbackRunnable implements Runnable {
    public final GraphRequest.Callback callback;
    public final long end;
    public final long start;

    @Override
    public void run() {
        GraphRequest.Callback callback = this.callback;
        long start = this.start;
        long end = this.end;
        ((GraphRequest.ProgressCallback) callback).onProgress(start, end);
    }

    public CallbackRunnable(GraphRequest.Callback callback, long start, long end) {
        this.callback = callback;
        this.start = start;
        this.end = end;
    }
}
