/*
 * Stand-in for the Facebook SDK's FetchedAppGateKeepersManager (h4.u in the minified build; the SDK is not among the
 * app's libraries): callbacks wait in a queue until the gatekeepers load, then all run.
 */
package h4;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class u_2 {
    public static final u_2 a = new u_2();
    public static final ConcurrentLinkedQueue<Runnable> e = new ConcurrentLinkedQueue<>();

    private u_2() {
    }

    /** Runs and removes every waiting callback. */
    public static void c() {
        Runnable callback;
        while ((callback = e.poll()) != null) {
            callback.run();
        }
    }
}
