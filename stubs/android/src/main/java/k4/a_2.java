/*
 * Stand-in for the Facebook SDK's ANRDetector (k4.a in the minified build; the SDK is not among the app's
 * libraries): a periodic check that records an ANR when the main thread stops answering.
 */
package k4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor();

    private static final AtomicBoolean answered = new AtomicBoolean(true);

    /** One check: an unanswered ping from the last check counts as an ANR; then a new ping goes out. */
    public static final Runnable e = () -> {
        if (!answered.getAndSet(false)) {
            d_2.recorded.incrementAndGet();
        }
        new Handler(Looper.getMainLooper()).post(() -> answered.set(true));
    };

    private a_2() {
    }
}
