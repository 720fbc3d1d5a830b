/*
 * Stand-in for the Facebook SDK's GraphRequestBatch (app.callbacks.j0 in the minified build; the SDK is not among
 * the app's libraries).
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public final class j0_2 {
    public final List<g0_2> requests;

    public j0_2(List<g0_2> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
