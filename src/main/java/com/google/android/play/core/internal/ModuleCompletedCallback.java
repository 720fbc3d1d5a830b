/*
 * Handles an error reply for a module-completed call. It logs the error code from the bundle and,
 * while retries remain, calls h on the manager with the same session id and pack name and one
 * fewer retry. The manager is kept in a field of its own as well as being passed to the
 * superclass.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;

import results.ResultHolder;

public final class ModuleCompletedCallback extends AssetPackCallback<Void> {
    public final com.google.android.play.core.assetpacks.b_2 assetPackManager;
    public final int sessionId;
    public final String packName;
    public final int retriesLeft;

    public ModuleCompletedCallback(com.google.android.play.core.assetpacks.b_2 assetPackManager, ResultHolder resultHolder, int sessionId, String packName, int retriesLeft) {
        super(assetPackManager, resultHolder);
        this.assetPackManager = assetPackManager;
        this.sessionId = sessionId;
        this.packName = packName;
        this.retriesLeft = retriesLeft;
    }

    @Override // com.google.android.play.core.internal.AssetPackCallback
    public final void onError2(Bundle bundle) {
        this.assetPackManager.c.onCallbackReceived();
        int errorCode = bundle.getInt("error_code");
        com.google.android.play.core.assetpacks.b_2.f.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[]{errorCode});
        // The count bounds the chain: starting at 2, successive errors pass 1 and then 0, and an
        // error that arrives with 0 left makes no further call.
        if (this.retriesLeft > 0) {
            this.assetPackManager.h(this.sessionId, this.packName, this.retriesLeft - 1);
        }
    }
}
