/*
 * Stand-in for the Facebook SDK's FacebookSdk object as DispatchCallback names it (the SDK is not among the app's
 * libraries): the SDK's application id.
 */
package app.callbacks;

public final class Settings {
    public static final Settings INSTANCE = new Settings();

    public volatile String applicationId;

    private Settings() {
    }
}
