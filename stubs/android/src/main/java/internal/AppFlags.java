/*
 * Stand-in for the Facebook SDK's Utility as the feature callbacks name it (the SDK is not among the app's
 * libraries): the data-processing restriction of h4.s0_2, and running work off the calling thread.
 */
package internal;

import app.callbacks.FacebookSdk;

public final class AppFlags {
    private AppFlags() {
    }

    public static boolean isEnabled() {
        return h4.s0_2.C();
    }

    public static void setInitializer(Runnable runnable) {
        FacebookSdk.getExecutor().execute(runnable);
    }
}
