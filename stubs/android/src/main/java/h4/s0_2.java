/*
 * Stand-in for the Facebook SDK's Utility (h4.s0 in the minified build; the SDK is not among the app's libraries):
 * whether data processing is restricted for the app, which it is not.
 */
package h4;

public final class s0_2 {
    private s0_2() {
    }

    public static boolean C() {
        return false;
    }
}
