/*
 * Stand-in for a Facebook SDK app-events manager object (d2.c in the minified build; the SDK is not among the app's
 * libraries).
 */
package d2;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
