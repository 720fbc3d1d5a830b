/*
 * Runs one of two deferred jobs chosen by its constructor. Type 0 applies a state bundle to the
 * session store through BundleUpdateTask mode 1 and, on a change, posts a type 0 DispatchRunnable
 * to the main handler and starts the worker. Any other type hands an intent to an
 * IntentProcessingService and then completes a TaskCompletionSource.
 */
package com.google.android.play.core.internal;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackState;

import services.IntentProcessingService;

import java.util.Objects;

public final class IntentRunnable implements Runnable {
    public final Object context;
    public final Object payload;
    public final Object extra;
    // selects which of the bundled actions run() performs
    public final int type;

    public IntentRunnable(PackStateNotifier context, Bundle payload, AssetPackState extra) {
        this.type = 0;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }

    public IntentRunnable(IntentProcessingService context, Intent payload, TaskCompletionSource extra) {
        this.type = 1;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run() {

        switch (type) {
            default: {
                   IntentProcessingService extractionService = (IntentProcessingService) this.context;
                   Intent intent = (Intent) this.payload;
                   TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                    Objects.requireNonNull(extractionService);
                    try {
                        extractionService.processIntent(intent);
                    } finally {
                        // Because this is in finally, waiters on the source are released with a
                        // null result even when processIntent throws, and that exception still
                        // propagates out of run().
                        taskCompletionSource.setResult(null);
                    }
                    return;
            }
            case 0: {
                    PackStateNotifier packStates = (PackStateNotifier) context;
                    Bundle bundle = (Bundle) this.payload;
                    AssetPackState packState = (AssetPackState) this.extra;
                    SessionStore sessionStore = packStates.sessionStore;

                    // Listeners are notified and the worker started only when the update reports a
                    // change; the notification is posted to the main handler rather than called on
                    // this thread.
                    if ((Boolean) sessionStore.callLocked(new BundleUpdateTask(sessionStore, bundle, 1))) {
                        packStates.mainHandler.post(new DispatchRunnable(packStates, packState));
                        packStates.workerProvider.get().start();
                    }
                    return;
            }
        }
    }

}
