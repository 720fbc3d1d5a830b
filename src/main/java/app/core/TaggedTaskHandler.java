package app.core;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import com.facebook.imagepipeline.producers.f1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import events.SubscriptionResponseEvent;
import app.data.SessionState;
import analytics.AnalyticsLogger;
import analytics.TaskExecutor;
import ean.EanWriter;
import connector.AnalyticsConnector;
import execution.RunnableExecutor;
import parsers.SettingsParserV3;
import messaging.InstanceIdStore;
import messaging.MessageHandle;
import threads.ThreadFactories;
import pool.PoolExecutor;
import tasks.TaskState;
import config.SettingsSource;
import settings.SettingsParser;
import barcode.BarcodeFormat;
import barcode.BarcodeWriter;
import barcode.EncodeHintType;
import common.BitMatrix;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedTaskHandler implements f1_2, AnalyticsLogger, TaskExecutor, RunnableExecutor,
                                          OnSuccessListener, Continuation, BarcodeWriter {

    // Selects which role this instance plays and what target holds
    public int type;
    public Object target;

    public TaggedTaskHandler(int aFrescoMaxBacklogSize, long aKeepAliveTimeInSeconds,
                              TimeUnit aTimeUnit) {
        this(new PoolExecutor(
                ThreadFactories.DEFAULT,
                aFrescoMaxBacklogSize,
                aKeepAliveTimeInSeconds,
                aTimeUnit));
        // Set after delegation so the role stays 12 regardless of the other constructor.
        type = 12;
        SettingsParser.checkNotNullParameter(aTimeUnit, "timeUnit");
    }

    public TaggedTaskHandler(PoolExecutor apiThreadPoolExector) {
        target = apiThreadPoolExector;
        type = 12;
    }

    @Override
    public void a(Runnable r) {
        ((Executor)target).execute(r);
    }

    /**
     * Deliberately does nothing with the runnable.
     */
    @Override
    public void c(Runnable r) {}

    public TaggedTaskHandler(SettingsSource s) {
        target = s;
        type = 6;
    }

    public TaggedTaskHandler(AnalyticsConnector ac) {
        target = ac;
        type = 5;
    }

    // Capacity chosen so that the given number of entries fits without rehashing
    public TaggedTaskHandler(int options) {
        // Example: 12 entries gives 12 / 0.75 + 1 = 17, so 12 entries stay under the 0.75 load
        // factor. Below 3 the size is just one more than the count, and from 2^30 up the capacity
        // is pinned to Integer.MAX_VALUE so the float cast cannot overflow.
        target = new LinkedHashMap(
                options < 3 ? options + 1 : options < 1073741824 ? (int) ((float) options /
                                                                                  0.75F +
                                                                          1.0F)
                        : Integer.MAX_VALUE);
        type = 10;
    }

    public TaggedTaskHandler(InstanceIdStore iis) {
        target = iis;
        type = 8;
    }

    public TaggedTaskHandler(byte[] ignorable) {
        // The byte array is not used; the latch opens after one success or failure callback.
        target = new CountDownLatch(1);
        type = 4;
    }

    public TaggedTaskHandler(AssetManager aAssetManager) {
        target = aAssetManager;
        type = 11;
    }

    /**
     * The first argument both selects the role and becomes type; types without a case here, other
     * than 3, get an empty deque as target, while type 3 leaves target null.
     */
    public TaggedTaskHandler(int responseCode, SubscriptionResponseEvent iapEvent) {
        type = responseCode;
        switch(type) {
            case 1:
                target = new TaskState<>();
                break;
            case 3:
                break;
            case 9:
                target = new EanWriter();
                break;
            case 12:
                // Default pool for type 12: 5 threads kept alive for 5 minutes.
                target = new PoolExecutor(
                                       ThreadFactories.DEFAULT,
                                       5,
                                       5,
                                       TimeUnit.MINUTES);
                break;
            default:
                target = new ArrayDeque();
        }
    }

    public TaggedTaskHandler(FirebaseMessaging firebaseMessaging) {
        type = 7;
        target = firebaseMessaging;
    }

    @Override
    public void onSuccess(Object result) {
        // Type 4 counts down a latch on success; every other type assumes target is
        // FirebaseMessaging and result is a MessageHandle.
        switch (type) {
            case 4:
                ((CountDownLatch)target).countDown();
                break;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)target;
                MessageHandle persistedEvent = (MessageHandle)result;
                // The handle is acknowledged only when this check on the messaging instance
                // passes; otherwise it is left unacknowledged.
                if (firebaseMessaging.g.b()) {
                    persistedEvent.ack();
                }
        }
    }

    /**
     * Failure releases the latch too, so a waiter wakes up on both outcomes; valid only for type 4
     * instances.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public void logAnalyticsEvent(String aName, Bundle oneTimePurchase) {
        ((AnalyticsConnector)target).logEvent("clx", aName, oneTimePurchase);
    }

    public SessionState parseSettings(JSONObject sSettings) throws JSONException {
        // Any settings_version other than 3, including a missing-but-zero style value never
        // reached because getInt throws on absence, goes to the general parser; only version 3
        // gets the V3 parser.
        return (sSettings.getInt("settings_version") != 3 ?
                        new SettingsParser(
                                9) :
                        new SettingsParserV3(
                                3))
            .parse((SettingsSource)target, sSettings);
    }

    // Encodes a UPC-A code as EAN-13 by prefixing it with a 0.
    @Override
    public BitMatrix encode(String aContents, BarcodeFormat aFormat, int aWidth, int aHeight,
                                      Map<EncodeHintType, ?> aHints) {
        // Only UPC_A is accepted; every other format fails before the EAN writer is touched.
        if (aFormat != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException(
                    "Can only encode UPC-A, but got " + aFormat);
        }
        // The leading "0" turns the 12-digit UPC-A content into a 13-digit EAN-13 string, so the
        // EAN writer produces the same bars.
        return ((EanWriter)target).encode(
                "0" + aContents, BarcodeFormat.EAN_13, aWidth, aHeight, aHints);
    }

    public void cancel() {
        TaskState state = (TaskState) target;
        // tryCancel refuses once the task has completed, which surfaces here as an exception.
        if (!state.tryCancel()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    public void setException(Exception exception) {
        TaskState taskState = (TaskState) target;
        boolean successful = false;
        // Completion, error and waiter wakeup happen under one lock so a second completer sees
        // completed and fails instead of overwriting the error.
        synchronized (taskState.lock) {
            if (!taskState.completed) {
                taskState.completed = true;
                taskState.exception = exception;
                taskState.successful = false;
                taskState.lock.notifyAll();
                taskState.notifyCompletion();
                successful = true;
            }
        }

        // The throw happens outside the lock so waiters are already released when the caller sees
        // the failure.
        if (!successful) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setResult(Object value) {
        TaskState taskState = (TaskState) target;
        if (!taskState.trySetResult(value)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    @Override
    public Object then(Task aTask) throws IOException {
        Objects.requireNonNull((InstanceIdStore) target);
        // A failed task rethrows its IOException here instead of reaching the bundle checks.
        Bundle resp = (Bundle) aTask.getResult(IOException.class);
        if (resp == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } else {
            // Keys are checked in order: registration_id, then unregistered, then error; the first
            // non-null string wins.
            String decryptedResult = resp.getString("registration_id");
            if (decryptedResult != null) {
                return decryptedResult;
            } else {
                decryptedResult = resp.getString("unregistered");
                if (decryptedResult != null) {
                    return decryptedResult;
                } else {
                    decryptedResult = resp.getString("error");
                    // The error code RST is reported as an instance reset rather than passed
                    // through raw.
                    if ("RST".equals(decryptedResult)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (decryptedResult != null) {
                        throw new IOException(decryptedResult);
                    } else {
                        // A bundle with none of the three keys is logged with a stack trace and
                        // treated as service unavailable.
                        decryptedResult = String.valueOf(resp);
                        Log.w("FirebaseMessaging",
                              androidx.activity.d_2.a(
                                    new StringBuilder(
                                            21 + decryptedResult.length()),
                                    "Unexpected response: ",
                                    decryptedResult),
                              new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
            }
        }
    }
}
