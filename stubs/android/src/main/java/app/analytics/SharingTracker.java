/*
 * Stand-in for the Facebook SDK's CodelessManager session check as DispatchCallback names it (the SDK is not among
 * the app's libraries): starts one codeless session per app id.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SharingTracker {
    public static final SharingTracker INSTANCE = new SharingTracker();

    private final Set<String> sessions = Collections.synchronizedSet(new HashSet<>());

    private SharingTracker() {
    }

    /**
     * Returns whether a new session started; a second call for the same app id starts none.
     */
    public boolean share(String appId) {
        return sessions.add(appId);
    }
}
