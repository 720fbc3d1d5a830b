/*
 * Gathers many small callbacks into one class: an instance is fixed to a mode number at
 * construction, and most interface methods switch on that mode to choose their behaviour. apply
 * wraps database timeouts as SynchronizationException, reads one long or joins all blobs from a
 * Cursor, or encodes an Event to UTF-8 bytes; read parses JSON into a session, FileContents or
 * MemoryRegion; extract returns the minimum SDK version or the installer package; onFailure logs.
 * onFeatureChanged reacts to feature toggles by setting SDK flags, scheduling or starting
 * background work, or uploading stored error reports, and its mode 0 registers ERROR_REPORTS and
 * two other listeners for report features. A mode with no case in a method falls into that
 * method's default branch, so an instance gives a meaningful result only from the methods its mode
 * is written for.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONArray;

import appevents.SdkInitializer;
import appevents.SessionTask;
import crashshield.CrashShieldHandler;
import install.InstallTracker;
import internal.AppFlags;
import internal.FeatureManager;
import internal.ReportFilters;
import model.Event;
import model.FileContents;
import model.MemoryRegion;
import parsers.JsonParsers;
import processing.EventProcessor;
import reportdata.CrashReport;
import reports.CrashFileStore;
import kotlin.jvm.internal.Intrinsics;
import scheduling.ScheduledReporter;
import serialization.EventEncoder;
import sorting.ReportComparator;

public final class SwitchedHandler implements FeatureManager.FeatureListener, Transformer, LibraryVersionComponent.VersionExtractor, Deferred.DeferredHandler, JsonParsers.JsonConverter, TransportScheduleCallback, ActivityResultCallback, OnFailureListener {
    /**
     * The static fields create one shared instance per mode from 0 to 22; each is useful only
     * through the interface method whose switch has a branch for its mode.
     */
    public static final SwitchedHandler REPORT_FEATURES_SETUP = new SwitchedHandler(0);
    public static final SwitchedHandler LOGGING_FEATURE_LISTENER = new SwitchedHandler(1);
    public static final SwitchedHandler MONITORING_FEATURE_LISTENER = new SwitchedHandler(2);
    public static final SwitchedHandler EVENT_PROCESSOR_LISTENER = new SwitchedHandler(3);
    public static final SwitchedHandler INSTALL_TRACKER_LISTENER = new SwitchedHandler(4);
    public static final SwitchedHandler SCHEDULED_REPORTER_LISTENER = new SwitchedHandler(5);
    public static final SwitchedHandler ERROR_REPORTS = new SwitchedHandler(6);
    /**
     * Mode 7 has no case in apply, so it uses apply's default branch, which encodes an Event.
     */
    public static final SwitchedHandler EVENT_ENCODER = new SwitchedHandler(7);
    public static final SwitchedHandler DB_OPEN_TIMEOUT = new SwitchedHandler(8);
    public static final SwitchedHandler DB_LOCK_TIMEOUT = new SwitchedHandler(9);
    public static final SwitchedHandler FIRST_LONG_CURSOR = new SwitchedHandler(10);
    public static final SwitchedHandler BLOB_CONCAT = new SwitchedHandler(11);
    public static final SwitchedHandler MIN_SDK_VERSION = new SwitchedHandler(12);
    /**
     * Mode 13 takes the non-12 branch of extract, which returns the installer package name.
     */
    public static final SwitchedHandler INSTALLER_PACKAGE = new SwitchedHandler(13);
    /**
     * Modes 14 and 18 have no case in read and share its default, JsonParsers.readObject.
     */
    public static final SwitchedHandler JSON_DEFAULT_READER = new SwitchedHandler(14);
    public static final SwitchedHandler JSON_SESSION_READER = new SwitchedHandler(15);
    public static final SwitchedHandler JSON_FILE_READER = new SwitchedHandler(16);
    public static final SwitchedHandler JSON_BINARY_IMAGE_READER = new SwitchedHandler(17);
    public static final SwitchedHandler JSON_FALLBACK_READER = new SwitchedHandler(18);
    public static final SwitchedHandler NATIVE_COMPONENT_HANDLER = new SwitchedHandler(19);
    public static final SwitchedHandler ACTIVITY_RESULT_CALLBACK = new SwitchedHandler(20);
    /**
     * Modes 21 and 22 select the two logging branches of onFailure; 22 takes the default one.
     */
    public static final SwitchedHandler DYNAMIC_LINK_FAILURE = new SwitchedHandler(21);
    public static final SwitchedHandler TOPIC_SUBSCRIBE_FAILURE = new SwitchedHandler(22);
    // Selects which behaviour this instance performs.
    public final int mode;

    public SwitchedHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        // Each branch casts obj to the type its mode expects, so a mismatched argument fails with
        // ClassCastException.
        switch (this.mode) {
            // Modes 8 and 9 never return: they wrap the given throwable as the cause of a
            // SynchronizationException whose message names the wait that timed out.
            case 8: {
                Throwable cause = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
            case 9: {
                Throwable cause = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                // Only the first row is read, its first column returned as a boxed Long; a cursor
                // with no rows gives null, so callers must handle a null result.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            case 11: {
                Cursor cursor = (Cursor) obj;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                // Works in two passes: the first collects each row's blob and sums the lengths so
                // the result can be allocated once, and the second copies the blobs in row order.
                // For blobs of 3 and 5 bytes the result has 8 bytes, with the second blob starting
                // at offset 3; an empty cursor yields a zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            default: {
                Event event = (Event) obj;
                // Reached by mode 7 and by any other mode without a case: the event is encoded to
                // a string with the default encoder and returned as its UTF-8 bytes.
                return EventEncoder.DEFAULT.encode(event).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        int mode = this.mode;
        // Collects the names of absent required fields, each with a leading space, so they can be
        // appended straight after the colon in the error message.
        String missing = "";
        Long baseAddress = null;
        switch (mode) {
            case 15:
                return JsonParsers.readSession(jsonReader);
            case 16: {
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    Objects.requireNonNull(name);
                    // Keys other than filename and contents are skipped, so unknown fields do not
                    // break parsing; a repeated key keeps its last value.
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            jsonReader.skipValue();
                            continue;
                        }
                        // NO_WRAP: the contents come from a single unbroken line.
                        contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                        Objects.requireNonNull(contents, "Null contents");
                        continue;
                    }
                    filename = jsonReader.nextString();
                    Objects.requireNonNull(filename, "Null filename");
                }
                jsonReader.endObject();
                // Both properties are required; if both are missing the message reads "Missing
                // required properties: filename contents".
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing + " contents";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new FileContents(filename, contents, null);
            }
            case 17: {
                jsonReader.beginObject();
                Long size = null;
                String name = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    // uuid arrives Base64-encoded and is decoded, then turned into a string with
                    // Event.CHARSET; unlike the other three fields it is optional and may stay
                    // null.
                    switch (jsonReader.nextName()) {
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "size":
                            size = jsonReader.nextLong();
                            continue;
                        case "uuid":
                            byte[] decoded = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            uuid = new String(decoded, Event.CHARSET);
                            continue;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // The order of these checks fixes the message order: an object with only a name
                // fails with "Missing required properties: baseAddress size".
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing = missing + " size";
                }
                if (name == null) {
                    missing = missing + " name";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new MemoryRegion(baseAddress, size, name, uuid, null);
            }
            default:
                // Reached by every mode other than 15, 16 and 17.
                return JsonParsers.readObject(jsonReader);
        }
    }

    @Override
    public void onFeatureChanged(boolean enabled) {
        // Each branch acts only when the feature is reported enabled; a false value leaves all
        // state unchanged.
        switch (this.mode) {
            case 0: {
                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                // Registration also needs auto-logging to be on; it hooks three report features
                // and gives ErrorReport the mode-6 instance ERROR_REPORTS, whose default branch
                // below uploads stored error reports.
                if (enabled && FacebookSdk.isAutoLoggingEnabled()) {
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    FeatureManager.setFeature(FeatureManager.Feature.CrashReport, CallbackDispatcher.enableSessionLogging);
                    FeatureManager.setFeature(FeatureManager.Feature.ErrorReport, ERROR_REPORTS);
                    FeatureManager.setFeature(FeatureManager.Feature.AnrReport, CallbackDispatcher.enableAdvertiserFlag);
                }
                return;
            }
            case 1: {
                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                if (enabled) {
                    // The flag is only ever set to true here; a disabled feature does not clear
                    // it.
                    FacebookSdk.loggingFeatureEnabled = true;
                }
                return;
            }
            case 2: {
                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                if (enabled) {
                    FacebookSdk.monitoringFeatureEnabled = true;
                }
                return;
            }
            case 3:
                if (enabled) {
                    EventProcessor eventProcessor = EventProcessor.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(EventProcessor.class)) {
                        try {
                            try {
                                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                                // SessionTask is handed to the SDK executor rather than run
                                // inline; an exception while scheduling it is swallowed, while any
                                // other throwable goes to the crash shield.
                                FacebookSdk.getExecutor().execute(SessionTask.INSTANCE);
                            } catch (Exception unused) {
                                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                                FacebookSdk sdk = FacebookSdk.INSTANCE;
                            }
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, EventProcessor.class);
                        }
                    }
                }
                return;
            case 4:
                if (enabled) {
                    InstallTracker installTracker = InstallTracker.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(InstallTracker.class)) {
                        try {
                            // Enabling the feature installs SdkInitializer as the AppFlags
                            // initializer; a flagged InstallTracker class skips this.
                            AppFlags.setInitializer(SdkInitializer.INSTANCE);
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, InstallTracker.class);
                        }
                    }
                }
                return;
            case 5:
                if (enabled) {
                    ScheduledReporter scheduledReporter = ScheduledReporter.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ScheduledReporter.class)) {
                        try {
                            // The enabled flag is raised before start is called, so it is already
                            // true while start runs.
                            ScheduledReporter.enabled.set(true);
                            ScheduledReporter.start();
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, ScheduledReporter.class);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                    if (FacebookSdk.isAutoLoggingEnabled() && !AppFlags.isEnabled()) {
                        File reportDirectory = CrashFileStore.getReportDirectory();
                        // A missing report directory is treated as an empty listing, but listFiles
                        // returning null fails the Intrinsics check on the next line with
                        // NullPointerException.
                        File[] files = reportDirectory == null ? new File[0] : reportDirectory.listFiles(ReportFilters.ERROR_REPORT_FILTER);
                        Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        ArrayList reports = new ArrayList();
                        for (File file : files) {
                            CrashReport crashReport = new CrashReport(file);
                            // Files whose parsed report lacks a type or timestamp are dropped, so
                            // they are neither uploaded nor passed to the upload callback.
                            if (crashReport.type != null && crashReport.timestamp != null) {
                                reports.add(crashReport);
                            }
                        }
                        ReportComparator reportComparator = ReportComparator.INSTANCE;
                        // Sorting happens before truncation, so ReportComparator decides which
                        // reports fall within the first 1000 kept.
                        if (reports.size() > 1) {
                            Collections.sort(reports, reportComparator);
                        }
                        JSONArray reportArray = new JSONArray();
                        // At most 1000 reports go into the JSON payload, but the callback receives
                        // the full filtered list, which may hold more.
                        for (int index = 0; index < reports.size() && index < 1000; index++) {
                            reportArray.put(reports.get(index));
                        }
                        CrashFileStore.sendReports("error_reports", reportArray, new ReportUploadCallback(reports));
                    }
                }
                return;
        }
    }

    @Override
    public void handle(Provider taskResult) {
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
    }

    @Override
    public String extract(Object obj) {
        int mode = this.mode;
        // Mode 12 gives the app's minimum SDK version as text, or an empty string when there is no
        // ApplicationInfo; every other mode, 13 included, returns the installer package name.
        if (mode == 12) {
            ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
            return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
        } else {
            Context context = (Context) obj;
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // An app with no recorded installer yields an empty string; otherwise spaces and
            // slashes become underscores, so "a b/c" becomes "a_b_c".
            return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
        }
    }

    @Override
    public void onSchedule(Exception exc) {
    }

    @Override
    public void onFailure(Exception exc) {
        // Mode 21 logs a warning with the full exception and its stack trace; every other mode
        // logs a debug line carrying only the exception message.
        switch (this.mode) {
            case 21: {
                Intrinsics.checkNotNullParameter(exc, "e");
                Log.w("JordanToken", "getDynamicLink:onFailure", exc);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(exc, "it");
                Log.d("Main Activity", "FAILED to Subscribed to ALL Topic + " + exc.getMessage());
                return;
            }
        }
    }
}
