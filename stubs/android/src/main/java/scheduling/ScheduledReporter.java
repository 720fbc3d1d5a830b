/*
 * Stand-in for the Facebook SDK's InAppPurchaseManager (the SDK is not among the app's libraries): the switch the
 * app turns on, and a start that tracks nothing, as the SDK that would track purchases is not in the app.
 */
package scheduling;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledReporter {
    public static final ScheduledReporter INSTANCE = new ScheduledReporter();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private ScheduledReporter() {
    }

    public static void start() {
    }
}
