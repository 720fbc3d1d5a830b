/*
 * Stand-in for Play Core's asset-pack state listener registry (obfuscated name) that the app's library copies
 * com/google/android/play/core/internal/DispatchRunnable and IntentRunnable reach; only the members they use, set by
 * whoever wires it.
 */
package com.google.android.play.core.internal;

import android.os.Handler;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.LinkedHashSet;
import java.util.Set;

import playcore.InstanceProvider;

public class PackStateNotifier {
    public final Set<AssetPackStateUpdateListener> listeners = new LinkedHashSet<>();
    public SessionStore sessionStore;
    public ExtractionRunner extractionRunner;
    public Handler mainHandler;
    public InstanceProvider<Worker> workerProvider;

    public synchronized void notifyListeners(AssetPackState state) {
        for (AssetPackStateUpdateListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }

    public interface Worker {
        void start();
    }
}
