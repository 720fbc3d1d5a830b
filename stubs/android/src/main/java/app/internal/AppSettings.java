/*
 * Stand-in for the Facebook SDK's FetchedAppSettings (the SDK is not among the app's libraries): whether codeless
 * event tracking is on for the app.
 */
package app.internal;

public final class AppSettings {
    public final boolean trackingEnabled;

    public AppSettings(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
}
