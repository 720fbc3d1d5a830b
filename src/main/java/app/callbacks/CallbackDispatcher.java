package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import app.callbacks.c0_2;
import app.callbacks.c_2;
import app.callbacks.d0_2;
import app.callbacks.g0_2;
import app.callbacks.j0_2;
import app.callbacks.l0_2;
import app.callbacks.m0_2;
import app.callbacks.y_2;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared implementation of several callback interfaces; the int passed to the constructor
 * picks which branch each interface method runs, so one instance is only meaningful for the
 * methods its mode handles.
 */
public final class CallbackDispatcher implements

     h4.r_2.a_2, d0_2.a_2,
    i5.k_2.b_2, LibraryVersionComponent.VersionExtractor, o7.a_2.a_3, OnSuccessListener {

    public final int mode;

    /**
     * The id is stored unchanged and never checked; an id with no matching branch falls through to
     * each method's default branch.
     */
    public CallbackDispatcher(int id) {

        mode = id;
    }

    public static final CallbackDispatcher enableV1Hooks = new CallbackDispatcher(0);
    public static final CallbackDispatcher setDebugFlag = new CallbackDispatcher(1);
    public static final CallbackDispatcher enableG2Tracking = new CallbackDispatcher(2);
    public static final CallbackDispatcher setPermissionFlag = new CallbackDispatcher(3);
    public static final CallbackDispatcher fetchCloudBridgeSettings= new CallbackDispatcher(4);
    public static final CallbackDispatcher enableCrashShield= new CallbackDispatcher(5);
    public static final CallbackDispatcher enableAppEvents= new CallbackDispatcher(6);
    public static final CallbackDispatcher enableSessionLogging= new CallbackDispatcher(7);
    public static final CallbackDispatcher enableAdvertiserFlag= new CallbackDispatcher(8);
    public static final CallbackDispatcher enableBackgroundRun= new CallbackDispatcher(9);
    /**
     * Mode 10 is never assigned, so no constant reaches that value.
     */
    public static final CallbackDispatcher parseFrameConfig= new CallbackDispatcher(11);
    public static final CallbackDispatcher readDeviceType= new CallbackDispatcher(12);
    public static final CallbackDispatcher readTransportContexts = new CallbackDispatcher(13);
    public static final CallbackDispatcher readEventCount = new CallbackDispatcher(14);
    public static final CallbackDispatcher readAppTargetSdk = new CallbackDispatcher(15);
    public static final CallbackDispatcher readDeviceFormFactor = new CallbackDispatcher(16);
    public static final CallbackDispatcher parseRequiredFrames = new CallbackDispatcher(17);
    public static final CallbackDispatcher readCursorRows = new CallbackDispatcher(18);
    public static final CallbackDispatcher readFrameList = new CallbackDispatcher(19);
    public static final CallbackDispatcher parseCrashCallback= new CallbackDispatcher(20);
    public static final CallbackDispatcher handleTopicSubscribed=new CallbackDispatcher(21);
     public static final CallbackDispatcher handleAppInfo=new CallbackDispatcher(22);

    /**
     * Modes 2, 8 and 9 and any id above 7 land in the final else branch, so they all start the
     * same periodic task.
     */
    @Override
    public void f(boolean enabled) {

        // Runs the feature callback selected by mode.

        if(mode==0) {
            d0_2 sdk = d0_2.a;
            // The check on m4.a_2.b is done before the try, so once the guard for v1.l_2 reports
            // true, the hook is no longer added.
            if (enabled && !m4.a_2.b(v1.l_2.class)) {
                try {
                    h4.u_2 loader = h4.u_2.a;
                    h4.u_2.e.add(new v1.k_2());
                    h4.u_2.c();
                } catch (Throwable throwable) {
                    m4.a_2.a(throwable, v1.l_2.class);
                }
            }
        }

        else if(mode==1)
        {
            d0_2 sdk = d0_2.a;
            if (enabled) {

                // The flag is only ever set here, never cleared, so passing false leaves an
                // earlier true in place.
                d0_2.o = true;
            }
        }

        else if (mode==3) {

            if (enabled) {
                g2.a_2 g2Tracker=g2.a_2.a;
                if (!m4.a_2.b(g2.a_2.class)) {
                    try {
                        // The flag is set before the tracker's method is called, so it stays true
                        // even when that call throws and the Throwable is handed to m4.a_2.a.
                        g2.a_2.b = true;
                        g2Tracker.b();
                    } catch (Throwable ex) {
                        m4.a_2.a(ex, g2.a_2.class);
                    }
                }
            }
        }


        else if(mode==4)
        {

            if (enabled) {
                a2.a_2 sessionTracker = a2.a_2.a;
                if (!m4.a_2.b(a2.a_2.class)) {
                    try {
                        a2.a_2.b = true;
                        sessionTracker.a();
                    } catch (Throwable ex) {
                        m4.a_2.a(ex, a2.a_2.class);
                    }
                }

            }
        }

        else if(mode==5){

            if (enabled) {

                m0_2 behavior = m0_2.APP_EVENTS;

                // This dead block only lets the compiler accept the JSONException catch below; the
                // condition is always false, so the throw never runs.
                try {
                    // The request code may throw JSONException without declaring it.
                    if (false) {
                        throw (JSONException) null;
                    }
                    x1.c_2 appSettings = x1.c_2.a;

                    g0_2 jsonObjectRequest = new g0_2(null,
                            Intrinsics.stringPlus(d0_2.b(), "/cloudbridge_settings"),
                            null,
                            l0_2.GET,
                            appSettings,

                            null, 32);
                    // The behaviour is passed to d0_2.k both before the request is sent and on the
                    // JSON error path, so every outcome makes that call.
                    d0_2.k(behavior);
                    jsonObjectRequest.d();

                } catch (JSONException e) {
                    ExceptionsKt.stackTraceToString(e);
                    d0_2.k(behavior);

                }
            }
        }



        else if (mode==6)

        {
            // Unlike the other modes, false is acted on here too: the shared flag is set to false,
            // so this mode can also switch the feature off.
            d2.c_2 advertiserTracker= d2.c_2.a;
            if (enabled) {
                if (!m4.a_2.b(y1.c_2.class)) {
                    try {
                        y1.c_2.f.set(true);
                    } catch (Throwable ex) {
                        m4.a_2.a(ex, y1.c_2.class);
                    }
                }
            }
            else if (!m4.a_2.b(y1.c_2.class)) {
                try {
                    y1.c_2.f.set(false);
                } catch (Throwable ex) {
                    m4.a_2.a(ex, y1.c_2.class);
                }
            }



        }
        else if (mode==7)

        {
            if (enabled) {

                l4.b_2.a_2 companion = l4.b_2.b;
                // Holding the companion's lock makes the null check and the handler install one
                // step, so two concurrent calls cannot both install a handler.
                synchronized (companion) {
                    if (d0_2.c()) {
                        companion.a();
                    }
                    if (l4.b_2.d == null) {

                        // The previous default handler is kept inside the new one before it is
                        // replaced; calling this again only logs a warning and does not wrap the
                        // handler a second time.
                        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

                        l4.b_2.d = new l4.b_2(previousHandler, null);
                        Thread.setDefaultUncaughtExceptionHandler(l4.b_2.d);
                    } else {
                        String TAG = l4.b_2.c;
                        Log.w(TAG, "Already enabled!");
                    }
                }

                h4.r_2 featureManager = h4.r_2.a;
                if (h4.r_2.c(h4.r_2.b_2.CrashShield)) {



                    j4.a_2.a = true;

                    if (d0_2.c() && !h4.s0_2.C()) {

                        File[] crashLogFiles;

                        // A null directory, or a null result from listFiles, becomes an empty
                        // array, so the loop below runs zero times rather than throwing.
                        File crashDir = j4.c_2.b();

                        if (crashDir == null) {
                            crashLogFiles = new File[0];
                        } else {


                            File[] crashSafeFiles = crashDir.listFiles(h4.w_2.c);
                            crashLogFiles = crashSafeFiles != null ? crashSafeFiles : new File[0];
                        }

                        ArrayList<g0_2> requests = new ArrayList<>();

                        for (File file : crashLogFiles) {


                            j4.b_2 crashReport = j4.b_2.a_2.a(file);

                            if (crashReport.b()) {

                                JSONObject parameters = new JSONObject();

                                try {
                                    parameters.put("crash_shield", crashReport.toString());

                                    g0_2.c_2 factory = g0_2.j;
                                    // The URL is the d0_2.b() value with "/instruments" appended;
                                    // for a base of "x", the result is "x/instruments".
                                    String url = String.format("%s/instruments", Arrays.copyOf(new Object[]{d0_2.b()}, 1));
                                    Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(format, *args)");
                                    g0_2 request = factory.i(null, url, parameters, new c_2(crashReport));
                                    requests.add(request);
                                } catch (JSONException e) {
                                    // Reports that cannot be serialized are skipped.
                                }
                            }
                        }

                        // All reports go out as one batch; when no file gives a report that passes
                        // b(), no batch is sent.
                        if (!requests.isEmpty()) {

                            g0_2.c_2 factory = g0_2.j;
                            j0_2 batch = new j0_2(requests);
                            factory.d(batch);
                        }
                    }
                    // This flag is set whenever the CrashShield feature is on, even when the
                    // upload block is skipped.
                    m4.a_2.c = true;
                }
                h4.r_2 threadCheckfeatureManager = h4.r_2.a;
                // With the ThreadCheck feature on, the thread-check handler starts as well.
                if (h4.r_2.c(h4.r_2.b_2.ThreadCheck)) {
                    enableBackgroundRun.f(true);
                }
            }


        }

        else{

            if (enabled) {
                k4.d_2 threadCheck = k4.d_2.a;
                synchronized (k4.d_2.class) {
                    if (!m4.a_2.b(k4.d_2.class)) {
                        try {


                            // getAndSet makes starting happen once: a second caller sees true and
                            // returns before scheduling anything again.
                            final boolean wasStarted = k4.d_2.b.getAndSet(true);
                            if (wasStarted) return;

                            if (d0_2.c()) {
                                k4.d_2.a();
                            }

                            k4.a_2 threadCheckScheduler = k4.a_2.a;
                            if (!m4.a_2.b(k4.a_2.class)) {
                                try {
                                    // The task runs at once and then every 500 ms on the shared
                                    // scheduler, for the life of that scheduler.
                                    k4.a_2.c.scheduleAtFixedRate(
                                            k4.a_2.e, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable th2) {
                                    m4.a_2.a(th2, k4.a_2.class);
                                }
                            }
                        } catch (Throwable throwable) {
                            m4.a_2.a(throwable, k4.d_2.class);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String extract(Object input) {

        if(mode==15)
        {
            Context context=(Context)input;

            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // A null ApplicationInfo gives an empty string rather than a version number.
            return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";

        }

        else {

            Context context = (Context) input;
                int sdkVersion = Build.VERSION.SDK_INT;
                // The checks run in a fixed order, so a device reporting several features is
                // labelled by the first: tv, then watch, then auto, then embedded. Embedded is
                // only checked on API 26 and above, and a device with none of these features gives
                // an empty string.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";

        }
    }



    @Override
    public Object c(JsonReader reader) throws IOException {



        switch (mode){

            case 17:

                return o7.a_2.b(reader);

            case 18:
                return  o7.a_2.d(reader);


            case 19:

                reader.beginObject();

                String name = null;
                Integer importance = null;
                n7.b0_2 frames = null;
                while (reader.hasNext()) {

                    // Unknown keys are skipped, so a frame list with extra fields still parses.
                    switch (c0_2.a(reader)) {

                        case "name":

                            name = reader.nextString();
                            // A JSON null here does not reach the missing-field check below; it
                            // throws NullPointerException instead.
                            Objects.requireNonNull(name, "Null name");
                            break;

                        case "importance":

                            importance = reader.nextInt();
                            break;

                        case "frames":

                            frames = o7.a_2.c(reader, y_2.y);
                            break;

                        default:
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();

                // All missing field names are gathered before throwing, so one message lists every
                // absent field, e.g. "Missing required properties: importance frames".
                String missing = "";
                if (name==null) {

                    missing = missing + " name";
                }

                if (importance==null) {

                    missing = missing + " importance";
                }

                if (frames==null) {

                    missing = missing + " frames";
                }

                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }

                n7.q_2 event=new n7.q_2(name, importance, frames,null);
                return event;



            default:
                return o7.a_2.a(reader);


        }

    }

    @Override
    public Object apply(Object input) {

        switch (mode){

            case 11:
                SQLiteDatabase db=(SQLiteDatabase) input;

                // Each row is turned into a context object by the readTransportContexts mapper,
                // which is mode 13 of this class.
                List backends=(List) i5.k_2.x(db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]),readTransportContexts);

                return backends;


            case 12:

                Cursor cursor=(Cursor)input;

                // An empty cursor gives 0 rather than throwing.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);


            case 13:

                Cursor cursor1=(Cursor)input;

            ArrayList<Object> contexts = new ArrayList<>();

                while (cursor1.moveToNext()) {

                    TransportContext.Builder eventBuilderEditor=TransportContext.builder();
                    eventBuilderEditor.setBackendName( cursor1.getString(1));
                    eventBuilderEditor.setPriority(PriorityMapping.valueOf(cursor1.getInt(2)));

                    byte extras[] = null;
                    String extrasBase64 = cursor1.getString(3);

                    // A null extras column leaves extras as null on the builder, rather than an
                    // empty array.
                    if (extrasBase64 != null) {
                        extras = Base64.decode(extrasBase64, Base64.DEFAULT);
                    }

                    eventBuilderEditor.setExtras(extras);

                    contexts.add(eventBuilderEditor.build());

                }


                return contexts;



            default:
                Cursor cursor2=(Cursor)input;
                // Returns whether the cursor had at least one more row; this moves the cursor
                // forward as a side effect.
                return cursor2.moveToNext();
        }

    }


    @Override
    public void onSuccess(Object o) {

        switch (mode){

            case 21:

                PendingDynamicLinkData result= (PendingDynamicLinkData) o;

                if (result != null)
                {
                    // The parsed Uri is thrown away, so the only effect of this call is that a
                    // malformed value may throw.
                    result.getLink();

                }
                return;


            default:
                // The cast only checks the type; the value is not used.
                Void nullObj = (Void) o;

                Log.d("Main Activity", "Subscribed to ALL Topic");
        }
    }
}
