/*
 * Stand-in for a Facebook SDK gatekeeper callback (v1.k in the minified build; the SDK is not among the app's
 * libraries): tells its manager that the gatekeepers have loaded.
 */
package v1;

public final class k_2 implements Runnable {
    @Override
    public void run() {
        l_2.gateKeeperLoads.incrementAndGet();
    }
}
