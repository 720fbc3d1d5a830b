/*
 * Stand-in for a Facebook SDK metadata-indexer task (the SDK is not among the app's libraries): counts its runs.
 */
package appevents;

import java.util.concurrent.atomic.AtomicInteger;

public final class SessionTask implements Runnable {
    public static final SessionTask INSTANCE = new SessionTask();

    public final AtomicInteger runs = new AtomicInteger();

    private SessionTask() {
    }

    @Override
    public void run() {
        runs.incrementAndGet();
    }
}
