/*
 * Stand-in for a Facebook SDK login widget whose click refreshes the access token (the SDK is not among the app's
 * libraries): counts the refreshes asked for.
 */
package refresh;

import java.util.concurrent.atomic.AtomicInteger;

public class TokenRefresher {
    private final AtomicInteger refreshes = new AtomicInteger();

    public void refresh() {
        refreshes.incrementAndGet();
    }

    public int getRefreshCount() {
        return refreshes.get();
    }
}
