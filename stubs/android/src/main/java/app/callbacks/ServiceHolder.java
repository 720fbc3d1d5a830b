/*
 * Stand-in for the Facebook SDK's UserSettingsManager as DispatchCallback names it (the SDK is not among the app's
 * libraries): the user's codeless-setup setting, which is off until something sets it.
 */
package app.callbacks;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public static final Connection connection = new Connection();

    private volatile boolean initialized;

    private ServiceHolder() {
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static final class Connection {
        public volatile boolean enabled;

        public boolean isConnected() {
            return enabled;
        }
    }
}
