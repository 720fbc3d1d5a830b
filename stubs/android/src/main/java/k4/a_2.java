/*
 * Stand-in for the Facebook SDK's ANRDetector (k4.a in the minified build; the SDK is not among the app's
 * libraries): the scheduler its periodic check runs on, and the check, which does nothing here, as the SDK that
 * would report an ANR is not in the app.
 */
package k4;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor();

    /** One check: nothing to do. */
    public static final Runnable e = () -> {};

    private a_2() {
    }
}
