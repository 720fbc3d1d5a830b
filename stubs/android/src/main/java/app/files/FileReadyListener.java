/*
 * Stand-in for the Facebook SDK's FileDownloadTask.Callback as DispatchCallback names it (the SDK is not among the
 * app's libraries).
 */
package app.files;

import java.io.File;

public interface FileReadyListener {
    void onFileReady(File file);
}
