/*
 * Stand-in for the Facebook SDK's FacebookSdk (app.callbacks.d0 in the minified build; the SDK is not among the
 * app's libraries): the application id, the auto-logging switch and the enabled logging behaviours.
 */
package app.callbacks;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class d0_2 {
    public static final d0_2 a = new d0_2();
    /** Set once the feature that turns it on reports enabled. */
    public static boolean o;

    private static volatile String applicationId;
    private static volatile boolean autoLogAppEventsEnabled;
    private static final Set<m0_2> behaviors = Collections.synchronizedSet(EnumSet.noneOf(m0_2.class));

    private d0_2() {
    }

    public interface a_2 {
        void f(boolean enabled);
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String b() {
        return applicationId;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static boolean c() {
        return autoLogAppEventsEnabled;
    }

    public static void addLoggingBehavior(m0_2 behavior) {
        behaviors.add(behavior);
    }

    public static boolean k(m0_2 behavior) {
        return behaviors.contains(behavior);
    }
}
