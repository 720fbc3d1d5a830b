/*
 * Stand-in for the Facebook SDK's ModelManager (the SDK is not among the app's libraries): a model task, which
 * receives its model and rule file, then runs its follow-up, and the download of its rule file, which fetches
 * nothing.
 */
package app.dispatch;

import java.io.File;

import filedownload.FileDownloadTask;

public final class ModelManager {
    private ModelManager() {
    }

    public static class TaskHandler {
        public final String useCase;
        public final int versionId;
        public final String ruleUri;
        public Model state;
        public File file;
        public Runnable callback;

        public TaskHandler(String useCase, int versionId, String ruleUri) {
            this.useCase = useCase;
            this.versionId = versionId;
            this.ruleUri = ruleUri;
        }

        public static final class Downloader {
            private Downloader() {
            }

            /**
             * Fetches nothing, as the SDK that serves rule files is not in the app; like a failed fetch, it calls
             * nothing.
             */
            public static void download(String uri, String name, FileDownloadTask.Callback listener) {
            }
        }
    }
}
