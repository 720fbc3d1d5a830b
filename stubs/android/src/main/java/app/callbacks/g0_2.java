/*
 * Stand-in for the Facebook SDK's GraphRequest (app.callbacks.g0 in the minified build; the SDK is not among the
 * app's libraries): a request to a graph path, and the batches that send them. Nothing sends them: the SDK is
 * not in the app.
 */
package app.callbacks;

import android.os.Bundle;

import org.json.JSONObject;

public final class g0_2 {
    public static final c_2 j = new c_2();

    public final b_2 callback;

    public g0_2(Object accessToken, String graphPath, Bundle parameters, l0_2 httpMethod, b_2 callback, String version, int mask) {
        this(callback);
    }

    private g0_2(b_2 callback) {
        this.callback = callback;
    }

    /** Returns the request; nothing sends it. */
    public g0_2 d() {
        return this;
    }

    /** The request's callback: receives the response body, or null when the request failed. */
    public interface b_2 {
        void a(JSONObject response);
    }

    public static final class c_2 {
        /** A POST to the graph path with the given object as its body. */
        public g0_2 i(Object accessToken, String graphPath, JSONObject graphObject, b_2 callback) {
            return new g0_2(callback);
        }

        /** Calls d() on every request of the batch. */
        public void d(j0_2 batch) {
            for (g0_2 request : batch.requests) {
                request.d();
            }
        }
    }
}
