/*
 * Stand-in for the Facebook SDK's AnrHandler (k4.d in the minified build; the SDK is not among the app's libraries):
 * a started flag, and the sending of recorded ANR reports, of which there are none.
 */
package k4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    public static final d_2 a = new d_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private d_2() {
    }

    /** Sends the ANR reports recorded so far: there are none. */
    public static void a() {
    }
}
