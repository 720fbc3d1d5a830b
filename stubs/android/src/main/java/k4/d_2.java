/*
 * Stand-in for the Facebook SDK's AnrHandler (k4.d in the minified build; the SDK is not among the app's libraries):
 * a started flag and the sending of recorded ANR reports.
 */
package k4;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 {
    public static final d_2 a = new d_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final AtomicInteger recorded = new AtomicInteger();
    public static final AtomicInteger sent = new AtomicInteger();

    private d_2() {
    }

    /** Sends the ANR reports recorded so far. */
    public static void a() {
        sent.addAndGet(recorded.getAndSet(0));
    }
}
