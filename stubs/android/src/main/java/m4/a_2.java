/*
 * Stand-in for the Facebook SDK's CrashShieldHandler (m4.a in the minified build; the SDK is not among the app's
 * libraries); shares its record with crashshield.CrashShieldHandler.
 */
package m4;

import crashshield.CrashShieldHandler;

public final class a_2 {
    /** Whether crash shielding is switched on. */
    public static boolean c;

    private a_2() {
    }

    public static void a(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }
}
