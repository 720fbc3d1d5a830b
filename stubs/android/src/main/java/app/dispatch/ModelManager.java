/*
 * Stand-in for the Facebook SDK's ModelManager (the SDK is not among the app's libraries): a model task and the
 * download of its rule file.
 */
package app.dispatch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
             * Fetches the file into the temporary folder under the given name and hands it over; a failed fetch
             * calls nothing.
             */
            public static void download(String uri, String name, FileReadyListener listener) {
                File file = new File(System.getProperty("java.io.tmpdir"), name);
                try (InputStream in = new URL(uri).openStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    return;
                }
                listener.onFileReady(file);
            }
        }
    }
}
