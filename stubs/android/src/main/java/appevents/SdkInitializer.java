/*
 * Stand-in for a Facebook SDK install-tracking task (the SDK is not among the app's libraries): counts its runs.
 */
package appevents;

import java.util.concurrent.atomic.AtomicInteger;

public final class SdkInitializer implements Runnable {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    public final AtomicInteger runs = new AtomicInteger();

    private SdkInitializer() {
    }

    @Override
    public void run() {
        runs.incrementAndGet();
    }
}
