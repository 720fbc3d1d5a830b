/*
 * When the service delivers a chunk file descriptor, logs the event and completes the pending
 * result holder with the ParcelFileDescriptor stored under chunk_file_descriptor.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import results.ResultHolder;

public final class ChunkFileDescriptorCallback extends AssetPackCallback<ParcelFileDescriptor> {
    @Override // com.google.android.play.core.internal.AssetPackCallback
    public final void onChunkFileDescriptor(Bundle bundle, Bundle bundle2) {
        this.assetPackManager.c.onCallbackReceived();
        com.google.android.play.core.assetpacks.b_2.f.log(4, "onGetChunkFileDescriptor", new Object[0]);
        // getParcelable returns null when the key is missing, and that null is passed to the
        // result holder without any check.
        ParcelFileDescriptor parcelFileDescriptor = bundle.getParcelable("chunk_file_descriptor");
        resultHolder.setResult(parcelFileDescriptor);
    }

    public ChunkFileDescriptorCallback(com.google.android.play.core.assetpacks.b_2 assetPackManager, ResultHolder resultHolder) {
        super(assetPackManager, resultHolder);
    }
}
