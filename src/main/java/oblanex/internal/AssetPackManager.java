package oblanex.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.c_2;

import deps.InjectedDependency;
import playcore.InstanceProvider;
import playcore.Logger;
import registry.ListenerRegistry;

import java.util.concurrent.Executor;

/**
 * Links pack storage, extraction and state notification, and starts syncs when notifications are
 * turned on.
 */
public final class AssetPackManager {
    public static final Logger logger = new Logger("AssetPackManager");
    public final InstanceProvider<PackExtractor> extractorProvider;
    public final c_2 storage;
    public final InstanceProvider<Executor> executorProvider;
    public final PackStateNotifier packStates;

    public AssetPackManager(c_2 assetPackStorage, InstanceProvider<PackExtractor> assetPackExtractor, PackStateNotifier packStates, InjectedDependency dependency, SessionStore SessionStore, CleanupHandler cleanupHandler, ProgressReporter progressReporter, InstanceProvider<Executor> executorProvider) {
        // This Handler is created but never stored.
        new Handler(Looper.getMainLooper());
        this.storage = assetPackStorage;
        this.extractorProvider = assetPackExtractor;
        this.packStates = packStates;
        this.executorProvider = executorProvider;
    }

    public final void setActive(boolean z) {
        ListenerRegistry registry = this.packStates;
        boolean wasRegistered;
        synchronized (registry) {
            // The old registration state is read before the update so a fresh activation can be
            // told apart from a repeated one.
            wasRegistered = registry.registration != null;
        }
        synchronized (registry) {
            registry.enabled = z;
            registry.updateRegistration();
        }
        // a freshly activated registry triggers a sync of the active packs
        if (z && !wasRegistered) {
            this.executorProvider.get().execute(new SyncActivePacksTask(this));
        }
    }
}
