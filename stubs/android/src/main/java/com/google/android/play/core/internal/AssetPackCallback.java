/*
 * Stand-in for Play Core's asset-pack service callback base (obfuscated name) that the app's library copies
 * com/google/android/play/core/internal/ChunkFileDescriptorCallback and ModuleCompletedCallback extend; only the
 * members they use or override.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.b_2;

import results.ResultHolder;

public abstract class AssetPackCallback<T> {
    public final b_2 assetPackManager;
    public final ResultHolder resultHolder;

    public AssetPackCallback(b_2 assetPackManager, ResultHolder resultHolder) {
        this.assetPackManager = assetPackManager;
        this.resultHolder = resultHolder;
    }

    public void onChunkFileDescriptor(Bundle bundle, Bundle bundle2) {
        assetPackManager.c.onCallbackReceived();
        b_2.f.log(4, "onGetChunkFileDescriptor", new Object[0]);
    }

    public void onError2(Bundle bundle) {
        assetPackManager.c.onCallbackReceived();
        int errorCode = bundle.getInt("error_code");
        b_2.f.log(6, "onError(%d)", new Object[]{errorCode});
        resultHolder.setException(new IllegalStateException("Asset pack error " + errorCode));
    }
}
