/*
 * Stand-in for the Facebook SDK's device-auth login dialog (the SDK is not among the app's libraries): a login that
 * its cancel button stops; no login runs here, so cancelling does nothing.
 */
package login;

public class LoginController {
    public static final State DEFAULT_STATE = State.PENDING;

    public enum State { PENDING, CANCELLED }

    public void cancel() {
    }
}
