/*
 * Stand-in for Crashlytics' AnalyticsEventReceiver under the short name the app's library copy
 * app/bridge/AppBridge gives it; only the member that copy implements.
 */
package k7;

import android.os.Bundle;

public interface b_2 {
    void d(String name, Bundle params);
}
