/*
 * Stand-in for the Facebook SDK's CrashShieldHandler (the SDK is not among the app's libraries): an object that
 * has thrown once is remembered, and callers skip it from then on.
 */
package crashshield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashShieldHandler {
    /** Whether crash shielding is switched on. */
    public static boolean enabled;

    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    /**
     * Ignores enabled; the SDK records only while enabled.
     */
    public static void handleThrowable(Throwable e, Object o) {
        crashing.add(o);
    }
}
