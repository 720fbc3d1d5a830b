/*
 * Stand-in for the Facebook SDK's GraphRequest (app.callbacks.g0 in the minified build; the SDK is not among the
 * app's libraries): a request to a graph path, and the batches that send them. Sending is left to whoever drains
 * the pending list.
 */
package app.callbacks;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class g0_2 {
    public static final c_2 j = new c_2();

    private static final List<g0_2> pending = Collections.synchronizedList(new ArrayList<>());

    public final String graphPath;
    public final Bundle parameters;
    public final JSONObject graphObject;
    public final l0_2 httpMethod;
    public final b_2 callback;

    public g0_2(Object accessToken, String graphPath, Bundle parameters, l0_2 httpMethod, b_2 callback, String version, int mask) {
        this(graphPath, parameters, null, httpMethod, callback);
    }

    private g0_2(String graphPath, Bundle parameters, JSONObject graphObject, l0_2 httpMethod, b_2 callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.graphObject = graphObject;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** Queues the request; returns it. */
    public g0_2 d() {
        pending.add(this);
        return this;
    }

    public static List<g0_2> drainPending() {
        synchronized (pending) {
            List<g0_2> all = new ArrayList<>(pending);
            pending.clear();
            return all;
        }
    }

    /** The request's callback: receives the response body, or null when the request failed. */
    public interface b_2 {
        void a(JSONObject response);
    }

    public static final class c_2 {
        /** A POST to the graph path with the given object as its body. */
        public g0_2 i(Object accessToken, String graphPath, JSONObject graphObject, b_2 callback) {
            return new g0_2(graphPath, null, graphObject, l0_2.POST, callback);
        }

        /** Queues every request of the batch. */
        public void d(j0_2 batch) {
            for (g0_2 request : batch.requests) {
                request.d();
            }
        }
    }
}
