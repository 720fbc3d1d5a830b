/*
 * Stand-in for the Facebook SDK's CrashShieldHandler as ShakeDetector names it (the SDK is not among the app's
 * libraries); shares its record with crashshield.CrashShieldHandler.
 */
package crashguard;

import crashshield.CrashShieldHandler;

public final class Utility {
    private Utility() {
    }

    public static boolean isObjectCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
