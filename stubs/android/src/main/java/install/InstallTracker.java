/*
 * Stand-in for a Facebook SDK install-tracking manager (the SDK is not among the app's libraries); its class is a
 * crash-shield key.
 */
package install;

public final class InstallTracker {
    public static final InstallTracker INSTANCE = new InstallTracker();

    private InstallTracker() {
    }
}
