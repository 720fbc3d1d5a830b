/*
 * Stand-in for the Facebook SDK's FacebookSdk (app.callbacks.d0 in the minified build; the SDK is not among the
 * app's libraries): the application id (none), the auto-logging switch (off) and the enabled logging behaviours
 * (none).
 */
package app.callbacks;

public final class d0_2 {
    public static final d0_2 a = new d0_2();
    /** Set once the feature that turns it on reports enabled. */
    public static boolean o;

    private d0_2() {
    }

    public interface a_2 {
        void f(boolean enabled);
    }

    public static String b() {
        return null;
    }

    public static boolean c() {
        return false;
    }

    public static boolean k(m0_2 behavior) {
        return false;
    }
}
