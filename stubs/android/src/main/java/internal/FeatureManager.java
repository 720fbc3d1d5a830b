/*
 * Stand-in for the Facebook SDK's FeatureManager as the feature callbacks name it (the SDK is not among the app's
 * libraries): tells a callback whether its feature is on. Every feature is off.
 */
package internal;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();

    private FeatureManager() {
    }

    public enum Feature {
        CrashReport, ErrorReport, AnrReport
    }

    public interface FeatureListener {
        void onFeatureChanged(boolean enabled);
    }

    public static void setFeature(Feature feature, FeatureListener listener) {
        listener.onFeatureChanged(false);
    }

    /** The same for a callback of the h4.r_2 kind. */
    public static void setFeature(Feature feature, h4.r_2.a_2 listener) {
        listener.f(false);
    }
}
