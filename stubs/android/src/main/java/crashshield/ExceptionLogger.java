/*
 * Stand-in for the Facebook SDK's CrashShieldHandler as the click and feature callbacks name it (the SDK is not among
 * the app's libraries); shares its record with crashshield.CrashShieldHandler.
 */
package crashshield;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static boolean isSkipped(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void logException(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
