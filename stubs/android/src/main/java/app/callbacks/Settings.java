/*
 * Stand-in for the Facebook SDK's FacebookSdk object as DispatchCallback names it (the SDK is not among the app's
 * libraries): only its instance, which DispatchCallback takes and does not read.
 */
package app.callbacks;

public final class Settings {
    public static final Settings INSTANCE = new Settings();

    private Settings() {
    }
}
