/*
 * Stand-in for Play Core's extractor looper (obfuscated name) whose loop the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable runs; only the members that copy uses, set by whoever wires
 * it.
 */
package com.google.android.play.core.internal;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.util.concurrent.atomic.AtomicBoolean;

import playcore.InstanceProvider;
import playcore.Logger;

public final class ExtractionRunner {
    public static final Logger logger = new Logger("ExtractorLooper");
    public final AtomicBoolean looping = new AtomicBoolean();
    public SessionStore sessionStore;
    public TaskSelector taskSelector;
    public InstanceProvider<Service> serviceProvider;
    public Extractor<ExtractFileTask> fileExtractor;
    public Extractor<ExtractChunkTask> chunkExtractor;
    public FileMover fileMover;
    public Verifier verifier;
    public Cleaner cleaner;

    /** Marks the session failed. */
    public void reportFailure(int sessionId, Exception exception) {
        sessionStore.callLocked(() -> {
            SessionDetails details = sessionStore.sessions.get(sessionId);
            if (details != null) {
                details.status = AssetPackStatus.FAILED;
            }
            return null;
        });
    }

    public interface TaskSelector {
        ExtractionTask selectNextTask();
    }

    public interface Service {
        void notifySessionFailed(int sessionId);
    }

    public interface Extractor<T extends ExtractionTask> {
        void extract(T task);
    }

    public interface FileMover {
        void move(MoveFilesTask task);
    }

    public interface Verifier {
        void verify(VerifyTask task);
    }

    public interface Cleaner {
        void clean(CleanupTask task);
    }
}
