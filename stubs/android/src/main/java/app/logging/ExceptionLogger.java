/*
 * Stand-in for the Facebook SDK's CrashShieldHandler as DispatchCallback names it (the SDK is not among the app's
 * libraries); shares its record with crashshield.CrashShieldHandler.
 */
package app.logging;

import crashshield.CrashShieldHandler;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleException(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
