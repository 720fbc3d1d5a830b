/*
 * Gathers six unrelated one-method callbacks into one class. Each constructor stores a pair of
 * values in first and second, and each callback casts that pair back to the types of one
 * constructor, so a given instance is meant for the callback that matches how it was built. The
 * callbacks cover six jobs: forwarding a deferred provider, sharing an app id behind crash-shield
 * checks, recording a downloaded file on a task handler, padding a view below the status bar,
 * completing a task from a schedule result, and recording batch success inside a critical section.
 */
package app.analytics;

import android.content.Context;
import android.view.View;

import app.auth.BaseBindingFragment;
import app.auth.DisplayUtils;
import app.batch.BatchProcessor;
import app.callbacks.ServiceHolder;
import app.callbacks.FacebookSdk;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import filedownload.FileDownloadTask;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.internal.AppSettings;
import com.google.android.datatransport.TransportScheduleCallback;
import crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import reporting.SessionReport;
import app.dispatch.ModelManager;
import app.dispatch.Model;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;

/**
 * Holds two captured values and serves several callbacks; each callback casts them
 * to the types passed to the matching constructor.
 */
public final class DispatchCallback implements ShakeDetector.ShakeListener, SynchronizationGuard.CriticalSection, TransportScheduleCallback, Deferred.DeferredHandler, FileDownloadTask.Callback, OnApplyWindowInsetsListener {
    /**
     * Set once by a constructor; its runtime type is whatever that constructor took, and each
     * callback recovers it by casting, which throws ClassCastException if the stored object has
     * another type.
     */
    public final Object first;
    public final Object second;

    /**
     * Forwards one provider to two deferred handlers, first then second; an exception thrown by
     * the first keeps the second from running.
     */
    @Override
    public void handle(Provider event) {
        Deferred.DeferredHandler firstListener = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondListener = (Deferred.DeferredHandler) this.second;
        firstListener.handle(event);
        secondListener.handle(event);
    }

    /**
     * Shares appId only when settings exist with tracking enabled and the service connection
     * reports connected; a null appSettings counts as disabled. It returns silently when
     * SharingTracker is flagged as crashing, and any throwable goes to CrashShieldHandler instead
     * of the caller.
     */
    public void activateWithAppId() {
        AppSettings appSettings = (AppSettings) this.first;
        String appId = (String) this.second;
        if (CrashShieldHandler.isObjectCrashing(SharingTracker.class)) {
            return;
        }
        try {
            // A null appId throws here, and the outer catch hands that to CrashShieldHandler
            // rather than letting it propagate.
            Intrinsics.checkNotNullParameter(appId, "$appId");
            boolean enabled = appSettings != null && appSettings.trackingEnabled;
            FacebookSdk sdk = FacebookSdk.INSTANCE;
            ServiceHolder serviceHolder = ServiceHolder.INSTANCE;
            // Stays false when ServiceHolder is flagged as crashing or when initialize or
            // isConnected throws, so sharing is skipped in those cases.
            boolean connected = false;
            if (!CrashShieldHandler.isObjectCrashing(ServiceHolder.class)) {
                try {
                    serviceHolder.initialize();
                    connected = ServiceHolder.connection.isConnected();
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, ServiceHolder.class);
                }
            }
            if (enabled && connected) {
                SharingTracker.INSTANCE.share(appId);
            }
        } catch (Throwable outerError) {
            CrashShieldHandler.handleThrowable(outerError, SharingTracker.class);
        }
    }

    /**
     * Stores the model and the downloaded file on the handler before running its callback, so the
     * callback can read both; a null callback leaves just the two fields set.
     */
    @Override
    public void onComplete(File file) {
        ModelManager.TaskHandler slave = (ModelManager.TaskHandler) this.first;
        Model model = (Model) this.second;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.state = model;
        slave.file = file;
        Runnable runnable = slave.callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Sets the view's top padding to 48 dp plus the status-bar inset and keeps that total in the
     * shared IntRef for later reads. The insets are returned unconsumed. For example, with a 24 px
     * inset and dpToPx returning 144, the top padding becomes 168 px.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Ref.IntRef objectRef = (Ref.IntRef) this.first;
        BaseBindingFragment baseBindingFragment = (BaseBindingFragment) this.second;
        Intrinsics.checkNotNullParameter(objectRef, "$backTopPadding");
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        int statusbarHeight = windowInsets.getInsets(1).top;
        DisplayUtils converterUtil = new DisplayUtils();
        Context requireContext = baseBindingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        objectRef.element = converterUtil.dpToPx(requireContext, 48) + statusbarHeight;
        // Start, end and bottom padding are kept as they are; a null view still updates the
        // IntRef.
        if (view != null) {
            view.setPadding(view.getPaddingStart(), objectRef.element, view.getPaddingEnd(), view.getPaddingBottom());
        }
        return windowInsets;
    }

    /**
     * Fails the task with the exception when scheduling failed, otherwise completes it with the
     * captured report; the trySet calls return false instead of throwing if the task is already
     * complete.
     */
    @Override
    public void onSchedule(Exception exception) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
        SessionReport taskResult = (SessionReport) this.second;
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
        } else {
            taskCompletionSource.trySetResult(taskResult);
        }
    }

    /**
     * Runs as the guard's critical section and passes the whole iterable to the store's
     * recordSuccess; the null return is the section's unused result.
     */
    @Override
    public Object execute() {
        BatchProcessor batchProcessor = (BatchProcessor) this.first;
        Iterable iterable = (Iterable) this.second;
        batchProcessor.store.recordSuccess(iterable);
        return null;
    }

    /**
     * Pairs with onSchedule.
     */
    public DispatchCallback(TaskCompletionSource taskCompletionSource, SessionReport taskResult) {
        this.first = taskCompletionSource;
        this.second = taskResult;
    }

    /**
     * Pairs with onComplete.
     */
    public DispatchCallback(ModelManager.TaskHandler slave, Model model) {
        this.first = slave;
        this.second = model;
    }

    /**
     * Pairs with handle.
     */
    public DispatchCallback(Deferred.DeferredHandler firstListener, Deferred.DeferredHandler secondListener) {
        this.first = firstListener;
        this.second = secondListener;
    }

    /**
     * Pairs with activateWithAppId.
     */
    public DispatchCallback(AppSettings appSettings, String appId) {
        this.first = appSettings;
        this.second = appId;
    }

    /**
     * Pairs with execute.
     */
    public DispatchCallback(BatchProcessor batchProcessor, Iterable iterable) {
        this.first = batchProcessor;
        this.second = iterable;
    }

    /**
     * Pairs with onApplyWindowInsets.
     */
    public DispatchCallback(Ref.IntRef objectRef, BaseBindingFragment baseBindingFragment) {
        this.first = objectRef;
        this.second = baseBindingFragment;
    }
}
