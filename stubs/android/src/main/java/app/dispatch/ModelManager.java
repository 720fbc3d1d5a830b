/*
 * Stand-in for the Facebook SDK's ModelManager (the SDK is not among the app's libraries): a model task, and the
 * download of its rule file, which fetches nothing.
 */
package app.dispatch;

import app.files.FileReadyListener;
import app.sync.FileSync;

public final class ModelManager {
    private ModelManager() {
    }

    public static class TaskHandler extends FileSync.Slave {
        public final String useCase;
        public final int versionId;
        public final String ruleUri;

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
            public static void download(String uri, String name, FileReadyListener listener) {
            }
        }
    }
}
