/*
 * Stand-in for the Facebook SDK's GraphRequest callbacks that the app's library copy
 * app/callbacks/CallbackRunnable reaches; only the members that copy calls.
 */
package app.callbacks;

public final class GraphRequest {
    public interface Callback {
    }

    public interface ProgressCallback extends Callback {
        void onProgress(long current, long max);
    }
}
