/*
 * Stand-in for a Facebook SDK app-events manager (g2.a in the minified build; the SDK is not among the app's
 * libraries): an enabled flag and the start it guards, which runs once.
 */
package g2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static boolean b;

    private final AtomicBoolean started = new AtomicBoolean(false);

    private a_2() {
    }

    /** Starts the manager once it is enabled; returns whether this call started it. */
    public boolean b() {
        return b && started.compareAndSet(false, true);
    }
}
