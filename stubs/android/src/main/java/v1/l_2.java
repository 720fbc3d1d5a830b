/*
 * Stand-in for a Facebook SDK app-events manager (v1.l in the minified build; the SDK is not among the app's
 * libraries): counts the gatekeeper loads it was told of; its class is also a crash-shield key.
 */
package v1;

import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    public static final AtomicInteger gateKeeperLoads = new AtomicInteger();

    private l_2() {
    }
}
