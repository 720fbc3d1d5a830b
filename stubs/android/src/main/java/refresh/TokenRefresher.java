/*
 * Stand-in for a Facebook SDK login widget whose click refreshes the access token (the SDK is not among the app's
 * libraries): there is no token to refresh, so a refresh does nothing.
 */
package refresh;

public class TokenRefresher {
    public void refresh() {
    }
}
