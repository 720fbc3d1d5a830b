/*
 * Stand-in for a Facebook SDK metadata-indexer task (the SDK is not among the app's libraries): a run does nothing.
 */
package appevents;

public final class SessionTask implements Runnable {
    public static final SessionTask INSTANCE = new SessionTask();

    private SessionTask() {
    }

    @Override
    public void run() {
    }
}
