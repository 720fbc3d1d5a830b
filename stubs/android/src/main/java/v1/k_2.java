/*
 * Stand-in for a Facebook SDK gatekeeper callback (v1.k in the minified build; the SDK is not among the app's
 * libraries): run when the gatekeepers have loaded; no manager here waits for them, so it does nothing.
 */
package v1;

public final class k_2 implements Runnable {
    @Override
    public void run() {
    }
}
