/*
 * Stand-in for a Facebook SDK app-events manager (v1.l in the minified build; the SDK is not among the app's
 * libraries): its class is a crash-shield key.
 */
package v1;

public final class l_2 {
    private l_2() {
    }
}
