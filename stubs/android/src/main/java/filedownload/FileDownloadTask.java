/*
 * Stand-in for the Facebook SDK's FileDownloadTask (the SDK is not among the app's libraries): only its callback,
 * which MultiCallback kind 0 and DispatchCallback implement.
 */
package filedownload;

import java.io.File;

public final class FileDownloadTask {
    private FileDownloadTask() {
    }

    public interface Callback {
        void onComplete(File file);
    }
}
