/*
 * Stand-in for the Facebook SDK's Utility (h4.s0 in the minified build; the SDK is not among the app's libraries):
 * whether data processing is restricted for the app.
 */
package h4;

public final class s0_2 {
    private static volatile boolean dataProcessingRestricted;

    private s0_2() {
    }

    public static void setDataProcessingRestricted(boolean restricted) {
        dataProcessingRestricted = restricted;
    }

    public static boolean C() {
        return dataProcessingRestricted;
    }
}
