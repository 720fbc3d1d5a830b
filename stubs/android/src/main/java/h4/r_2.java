/*
 * Stand-in for the Facebook SDK's FeatureManager (h4.r in the minified build; the SDK is not among the app's
 * libraries): which SDK features are on. Every feature is off until enabled.
 */
package h4;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class r_2 {
    public static final r_2 a = new r_2();

    private static final Set<b_2> enabled = Collections.synchronizedSet(EnumSet.noneOf(b_2.class));

    private r_2() {
    }

    /** Told whether the feature it waits for is on. */
    public interface a_2 {
        void f(boolean enabled);
    }

    public enum b_2 {
        CrashShield, ThreadCheck
    }

    public static void enable(b_2 feature) {
        enabled.add(feature);
    }

    public static boolean c(b_2 feature) {
        return enabled.contains(feature);
    }
}
