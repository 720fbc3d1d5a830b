/*
 * Stand-in for the Facebook SDK's FeatureManager (h4.r in the minified build; the SDK is not among the app's
 * libraries): which SDK features are on. Every feature is off.
 */
package h4;

public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    /** Told whether the feature it waits for is on. */
    public interface a_2 {
        void f(boolean enabled);
    }

    public enum b_2 {
        CrashShield, ThreadCheck
    }

    public static boolean c(b_2 feature) {
        return false;
    }
}
