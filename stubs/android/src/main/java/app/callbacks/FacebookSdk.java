/*
 * Stand-in for the Facebook SDK's FacebookSdk as the click and feature callbacks and DispatchCallback name it (the SDK
 * is not among the app's libraries); its auto-logging switch is the one of app.callbacks.d0_2.
 */
package app.callbacks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();
    public static boolean loggingFeatureEnabled;
    public static boolean monitoringFeatureEnabled;

    private static final Executor executor = Executors.newSingleThreadExecutor();

    private FacebookSdk() {
    }

    public static boolean isAutoLoggingEnabled() {
        return d0_2.c();
    }

    public static Executor getExecutor() {
        return executor;
    }
}
