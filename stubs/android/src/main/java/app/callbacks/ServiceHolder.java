/*
 * Stand-in for the Facebook SDK's UserSettingsManager as DispatchCallback names it (the SDK is not among the app's
 * libraries): the user's codeless-setup setting, which is off.
 */
package app.callbacks;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public static final Connection connection = new Connection();

    private ServiceHolder() {
    }

    public void initialize() {
    }

    public static final class Connection {
        public boolean isConnected() {
            return false;
        }
    }
}
