/*
 * Stand-in for Play Core's asset-pack service client (obfuscated name) that the app's library copies
 * com/google/android/play/core/internal/ChunkFileDescriptorCallback and ModuleCompletedCallback reach; only the
 * members they use. No Play Store service is bound here, so a request has nobody to go to.
 */
package com.google.android.play.core.assetpacks;

import playcore.Logger;

public final class b_2 {
    public static final Logger f = new Logger("AssetPackServiceImpl");
    public final Connection c = new Connection();

    /** Asks the service to mark the pack's module completed, with retriesLeft retries on error. */
    public void h(int sessionId, String packName, int retriesLeft) {
        f.log(4, "notifyModuleCompleted", new Object[0]);
    }

    public static final class Connection {
        public void onCallbackReceived() {
        }
    }
}
