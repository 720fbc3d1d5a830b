/*
 * Stand-in for the Facebook SDK's ModelManager.TaskHandler as DispatchCallback names it (the SDK is not among the
 * app's libraries): a task that receives its model and rule file, then runs its follow-up.
 */
package app.sync;

import java.io.File;

public final class FileSync {
    private FileSync() {
    }

    public static class Slave {
        public SyncState state;
        public File file;
        public Runnable callback;
    }
}
