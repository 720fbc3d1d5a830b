/*
 * Stand-in for the Facebook SDK's InAppPurchaseManager (the SDK is not among the app's libraries): starts tracking
 * once, and only while enabled.
 */
package scheduling;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledReporter {
    public static final ScheduledReporter INSTANCE = new ScheduledReporter();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private ScheduledReporter() {
    }

    public static void start() {
        if (enabled.get()) {
            started.set(true);
        }
    }
}
