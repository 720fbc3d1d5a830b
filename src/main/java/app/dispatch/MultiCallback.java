/*
 * Bundles many unrelated single-method callbacks into one class: each constructor stores one
 * target object and fixes a kind number, and each interface method casts target to the type it
 * needs and acts on it. Methods serving several constructors branch on kind. The others assume the
 * instance came from the matching constructor, or the cast throws ClassCastException. The
 * behaviours are: sending a gzipped JSON batch over HTTP, grouping cursor rows into sets, parsing
 * a little-endian weights file and starting rule downloads, driving progress-screen text and
 * timers, padding for bottom insets, cleaning or scheduling an event store, and deleting report
 * files after enqueueing.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.DispatchCallback;
import app.databinding.ProgressBaseBinding;
import app.databinding.FragmentCreateAccountAnimationBinding;
import app.nav.createaccount.CompletionRunnable;
import app.updatepassword.PasswordProgressFragment;
import app.updatepassword.ProgressDismissRunnable;

import backend.CctTransportBackend;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.miveza.briveto.R;
import com.miveza.briveto.app.create_account_animation.CreateAccountAnimationFragment;
import com.miveza.briveto.app.notifications.NotificationsFragment;

import crashshield.CrashShieldHandler;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import com.google.android.datatransport.runtime.TransportContext;

import filedownload.FileDownloadTask;

import kotlin.jvm.functions.Function1;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.datatransport.runtime.logging.Logging;

import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentProxy;

import org.json.JSONArray;
import org.json.JSONObject;


import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import persistence.StorageRepository;

import kotlin.jvm.internal.Ref;

import reporting.SessionReport;
import reporting.SessionReportingCoordinator;

import reports.ReportFileStore;
import reports.SessionFileFilter;

import scheduling.WorkInitializer;


import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.text.Charsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.viewbinding.ViewBinding;

public final class MultiCallback implements FileDownloadTask.Callback, androidx.activity.result.ActivityResultCallback, SynchronizationGuard.CriticalSection,
        StorageRepository.CursorFunction, Deferred.DeferredHandler, Continuation, BaseRoundCornerProgressBar.OnProgressChangedListener, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    // Selects which callback behaviour this instance provides
    public final int kind;
    /**
     * Object every callback casts and acts on; its runtime type must match what the invoked method
     * expects for this instance's kind.
     */
    public final Object target;

    /**
     * Stores the native component delivered by the deferred provider into the proxy's
     * availableComponent holder, logging first only when debug logging is enabled for that tag.
     */
    @Override
    public final void handle(Provider provider) {
        NativeComponentProxy optional = (NativeComponentProxy) this.target;
        Objects.requireNonNull(optional);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        optional.availableComponent.set((NativeComponent) provider.get());
    }

    /**
     * Serves two kinds: kind 4 sends one HTTP request for the transport backend and returns an
     * HttpResponse, and every other kind treats request as a Cursor and fills the target map. Any
     * throwable, checked or not, escapes unchanged through sneakyThrow, so the interface signature
     * need not declare it.
     */
    @Override
    public final Object apply(Object request) {
        try {
            switch (this.kind) {
                case 4: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest httpRequest = (CctTransportBackend.HttpRequest) request;
                    Objects.requireNonNull(backend);
                    Logging.d("CctTransportBackend", "Making request to: %s", httpRequest.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) httpRequest.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is returned below with
                    // its Location, leaving the caller to decide whether to retry at the new URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // These headers match the body written below: JSON encoded through the
                    // backend's DataEncoder and compressed with gzip.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = httpRequest.apiKey;
                    // The API key header is added only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the connection output closes and before the status code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        DataEncoder encoder = backend.dataEncoder;
                        BatchedLogRequest body = httpRequest.requestBody;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                        encoder.encode(body, writer);
                    } catch (ConnectException | UnknownHostException connectError) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException encodeError) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Reading the status code completes the request and waits for the server's
                    // reply.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.i("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Logging.i("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Example: a 301 yields HttpResponse(301, URL parsed from the Location header,
                    // 0).
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 status returns at once with no body read and zero wait.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the response declares gzip
                    // Content-Encoding; the parsed LogResponse supplies the wait before the next
                    // request.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        LogResponse logResponse = LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2)));
                        return new CctTransportBackend.HttpResponse(responseCode, null, logResponse.getNextRequestWaitMillis());
                    }
                }
                // Reads each remaining row as a long id in column 0 and strings in columns 1 and
                // 2. Rows sharing an id collect into one set in the target map, created the first
                // time that id appears. Example: rows (7,a,b) and (7,c,d) give map entry 7 holding
                // two EventMetadata. The cursor is consumed to its end, and null is returned.
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) request;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new StorageRepository.EventMetadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the activity result unchanged to the stored Kotlin function; checkNotNullParameter
     * throws first if that function is null.
     */
    @Override
    public final void onActivityResult(Object obj) {
        Function1 function1 = (Function1) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(result);
    }

    /**
     * Runs when the model file has downloaded. It parses the file into named float tensors,
     * renames keys through Model.keyMappings and builds a Model. It then starts one rule download
     * for each task handler in the target list, passing a DispatchCallback that holds the handler
     * and the model. If parsing, renaming or construction yields nothing, no download starts.
     */
    @Override
    public final void onComplete(File file) {
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        Model shared = Model.shared;
        Intrinsics.checkNotNullParameter(file, "file");
        Map<String, Tensor> weights = null;
        // Parsing is skipped while CrashShieldHandler marks ModelParser as crashing; a throwable
        // escaping the parse is reported to it against ModelParser.
        if (!CrashShieldHandler.isObjectCrashing(ModelParser.class)) {
            try {
                Intrinsics.checkNotNullParameter(file, "file");
                // An exception thrown while reading or parsing the JSON is swallowed and leaves
                // weights null.
                try {
                    InputStream fileStream = new FileInputStream(file);
                    // The buffer is sized from available() and filled by readFully, so the parse
                    // relies on available() covering the whole file.
                    int available = fileStream.available();
                    DataInputStream dataStream = new DataInputStream(fileStream);
                    byte[] bytes = new byte[available];
                    dataStream.readFully(bytes);
                    dataStream.close();
                    // Layout: little-endian header length, JSON header of tensor shapes, then the float data of each key in sorted order
                    if (available >= 4) {
                        ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        // Example: a 20-byte header gives headerLength 20, and the tensor data
                        // starts at offset 24.
                        int headerLength = headerBuffer.getInt();
                        int offset = headerLength + 4;
                        // A header length reaching past the end of the file leaves weights null.
                        if (available >= offset) {
                            String headerText = new String(bytes, 4, headerLength, Charsets.UTF_8);
                            JSONObject header = new JSONObject(headerText);
                            JSONArray names = header.names();
                            int length = names.length();
                            String[] keys = new String[length];
                            for (int i = 0; i < length; i++) {
                                keys[i] = names.getString(i);
                            }
                            Intrinsics.checkNotNullParameter(keys, "<this>");
                            // Sorting makes the data blocks match keys in sorted order, whatever
                            // order the JSON header lists them in.
                            if (length > 1) {
                                Arrays.sort(keys);
                            }
                            Map<String, Tensor> parsed = new HashMap<>();
                            boolean complete = true;
                            for (String key : keys) {
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = header.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                // The element count is the product of the shape, for example [3,4]
                                // gives 12 floats, or 48 bytes. An empty shape gives size 1.
                                int size = 1;
                                for (int i = 0; i < dimensions; i++) {
                                    shape[i] = shapeArray.getInt(i);
                                    size *= shape[i];
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // If any tensor would run past the end of the file, the loop stops
                                // and the partial map is discarded, so weights stays null.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                // The floats are copied little-endian into the tensor's data
                                // array, and offset then advances so the next key reads the
                                // following block.
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                                parsed.put(key, tensor);
                                offset = end;
                            }
                            if (complete) {
                                weights = parsed;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, ModelParser.class);
            }
        }
        Model google = null;
        Map<String, Tensor> linkedHashMap = null;
        // Each parsed key is replaced by its mapped name when keyMappings has an entry for it, and
        // kept otherwise. A key mapped to null discards the whole renamed map.
        if (weights != null) {
            linkedHashMap = new HashMap<>();
            Map<String, String> map;
            // keyMappings is read only while Model is not marked as crashing; a throwable while
            // reading it is reported and leaves map null.
            if (!CrashShieldHandler.isObjectCrashing(Model.class)) {
                try {
                    map = Model.keyMappings;
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, Model.class);
                    map = null;
                }
            } else {
                map = null;
            }
            for (Map.Entry<String, Tensor> entry : weights.entrySet()) {
                String str = map.containsKey(entry.getKey()) ? map.get(entry.getKey()) : entry.getKey();
                if (str == null) {
                    linkedHashMap = null;
                    break;
                }
                linkedHashMap.put(str, entry.getValue());
            }
        }
        // An exception from the Model constructor is swallowed, so google stays null and the
        // method returns before any download.
        if (linkedHashMap != null) {
            try {
                google = new Model(linkedHashMap, null);
            } catch (Exception e) {
            }
        }
        if (google == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ModelManager.TaskHandler modelData = (ModelManager.TaskHandler) next;
            // The tag joins use case, version id and the literal suffix, for example use case X
            // with version 3 gives X_3_rule.
            String tag = modelData.useCase + "_" + modelData.versionId + "_rule";
            ModelManager.TaskHandler.Downloader.download(modelData.ruleUri, tag, new DispatchCallback(modelData, google));
        }
    }

    /**
     * Sets the view's bottom padding from the bottom of inset type mask 2, captured once in the
     * shared IntRef. While the stored value is non-zero, later insets do not change it. A zero
     * inset leaves it 0, so the next call reads it again. The insets are returned unconsumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Ref.IntRef objectRef = (Ref.IntRef) this.target;
        Intrinsics.checkNotNullParameter(objectRef, "$posBottom");
        if (objectRef.element == 0) {
            objectRef.element = windowInsets.getInsets(2).bottom;
        }
        Intrinsics.checkNotNullExpressionValue(v, "v");
        // Start, top and end padding are kept as they were; only the bottom changes.
        v.setPadding(v.getPaddingStart(), v.getPaddingTop(), v.getPaddingEnd(), objectRef.element);
        return windowInsets;
    }

    /**
     * Drives two progress screens the same way. The percentage text shows the integer part of the
     * progress, for example 42.7 shows 42. Below 100 the fragment's step runnable is reposted 20
     * ms later, so each change schedules the next step. At 100 the finished text and check icon
     * appear, a completion runnable is posted after 500 ms, and the step runnable is removed to
     * end the loop.
     */
    @Override
    public final void onProgressChanged(View v, float fl, boolean value, boolean b) {
        switch (this.kind) {
            case 13: {
                CreateAccountAnimationFragment fragment = (CreateAccountAnimationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentCreateAccountAnimationBinding) binding).titleView.setText(fragment.getString(R.string.progress_percentage, String.valueOf((int) fl)));
                // The finish branch runs only when progress equals 100.0 exactly; every other
                // value takes the reschedule branch.
                if (fl == 100.0f) {
                    ViewBinding createdBinding = fragment.binding;
                    Intrinsics.checkNotNull(createdBinding);
                    ((FragmentCreateAccountAnimationBinding) createdBinding).percentageView.setText(fragment.getString(R.string.Account_Created));
                    ViewBinding iconBinding = fragment.binding;
                    Intrinsics.checkNotNull(iconBinding);
                    ((FragmentCreateAccountAnimationBinding) iconBinding).iconView.setImageResource(R.drawable.ic_rounded_check);
                    // The completion runnable is posted only while a step runnable exists, and
                    // before that runnable is removed from the handler.
                    if (fragment.animationRunnable != null) {
                        Handler handler = fragment.handler;
                        if (handler != null) {
                            handler.postDelayed(new CompletionRunnable(fragment, 1), 500L);
                        }
                    }
                    Runnable runnable = fragment.animationRunnable;
                    if (runnable != null) {
                        Handler handler = fragment.handler;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                } else {
                    Runnable runnable = fragment.animationRunnable;
                    if (runnable != null) {
                        Handler handler = fragment.handler;
                        if (handler != null) {
                            handler.postDelayed(runnable, 20L);
                        }
                    }
                }
                return;
            }
            // Same sequence for the password progress screen, which uses its own binding fields
            // and posts a ProgressDismissRunnable after 500 ms.
            default: {
                PasswordProgressFragment fragment = (PasswordProgressFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ProgressBaseBinding) binding).tvPercent.setText(fragment.getString(R.string.progress_percentage, String.valueOf((int) fl)));
                if (fl == 100.0f) {
                    ViewBinding iconBinding = fragment.binding;
                    Intrinsics.checkNotNull(iconBinding);
                    ((ProgressBaseBinding) iconBinding).ivIcon.setImageResource(R.drawable.ic_rounded_check);
                    if (fragment.progressRunnable != null) {
                        Handler handler = fragment.handler;
                        if (handler != null) {
                            handler.postDelayed(new ProgressDismissRunnable(fragment, 1), 500L);
                        }
                    }
                    Runnable runnable = fragment.progressRunnable;
                    if (runnable != null) {
                        Handler handler = fragment.handler;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                } else {
                    Runnable runnable = fragment.progressRunnable;
                    if (runnable != null) {
                        Handler handler = fragment.handler;
                        if (handler != null) {
                            handler.postDelayed(runnable, 20L);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs as the critical section of a synchronization guard. Kind 5 returns the event store's
     * cleanUp result. Every other kind calls schedule with 1 for each active transport context
     * loaded from the initializer's event store, and returns null.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 5:
                return ((EventStore) this.target).cleanUp();
            default: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                for (TransportContext context : initializer.eventStore.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    /**
     * Pulls the notifications again from the first page. The screen's collector stops the spinner
     * when the new paging data arrives.
     */
    @Override
    public final void onRefresh() {
        NotificationsFragment fragment = (NotificationsFragment) this.target;
        fragment.notificationsPagingAdapter.refresh();
    }

    /**
     * For kind 11, a successful task logs the enqueued session id and then deletes every file the
     * session filter accepts in the regular, native and priority report directories, returning
     * true. A failed task logs a warning with the task's exception and returns false. Other kinds
     * count down the target latch, releasing any thread waiting on it, and return null.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 11: {
                SessionReportingCoordinator asResult = (SessionReportingCoordinator) this.target;
                Objects.requireNonNull(asResult);
                boolean success = false;
                if (task.isSuccessful()) {
                    SessionReport result = (SessionReport) task.getResult();
                    StringBuilder message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
                    message.append(result.getSessionId());
                    String format = message.toString();
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", format, null);
                    }
                    ReportFileStore asResult2 = asResult.reportStore;
                    String id = result.getSessionId();
                    SessionFileFilter filter = new SessionFileFilter(id);
                    for (File file : (List<File>) ReportFileStore.combine(ReportFileStore.listFiles(asResult2.reportsDir, filter), ReportFileStore.listFiles(asResult2.nativeReportsDir, filter), ReportFileStore.listFiles(asResult2.priorityReportsDir, filter))) {
                        file.delete();
                    }
                    success = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return success;
            }
            default: {
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                countDownLatch.countDown();
                return null;
            }
        }
    }

    /**
     * Each constructor fixes kind from its parameter type. The overload is chosen by the
     * argument's static type at compile time, so a Map argument gives kind 9 and takes the cursor
     * branch of apply.
     */
    public MultiCallback(CctTransportBackend target) {
        kind = 4;
        this.target = target;
    }

    public MultiCallback(CreateAccountAnimationFragment target) {
        kind = 13;
        this.target = target;
    }

    public MultiCallback(NotificationsFragment target) {
        kind = 15;
        this.target = target;
    }

    public MultiCallback(WorkInitializer target) {
        kind = 6;
        this.target = target;
    }

    public MultiCallback(EventStore target) {
        kind = 5;
        this.target = target;
    }

    public MultiCallback(NativeComponentProxy target) {
        kind = 10;
        this.target = target;
    }

    /**
     * The list holds the task handlers that onComplete starts rule downloads for.
     */
    public MultiCallback(List target) {
        kind = 0;
        this.target = target;
    }

    public MultiCallback(Map target) {
        kind = 9;
        this.target = target;
    }

    public MultiCallback(CountDownLatch target) {
        kind = 12;
        this.target = target;
    }

    public MultiCallback(SessionReportingCoordinator target) {
        kind = 11;
        this.target = target;
    }

    public MultiCallback(PasswordProgressFragment target) {
        kind = 16;
        this.target = target;
    }

    public MultiCallback(Function1 target) {
        kind = 2;
        this.target = target;
    }

    /**
     * The IntRef holds the captured bottom inset that onApplyWindowInsets reuses across calls.
     */
    public MultiCallback(Ref.IntRef target) {
        kind = 14;
        this.target = target;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // RuntimeException is ever created.
        throw (T) thrown;
    }
}
