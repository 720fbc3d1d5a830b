/*
 * Stand-in for Crashlytics' CrashlyticsNativeComponent (Crashlytics is not among the app's libraries): the
 * component a deferred provider hands over.
 */
package nativecomponent;

public interface NativeComponent {
    boolean hasCrashDataForSession(String sessionId);
}
