/*
 * Holds one untyped target, picked by whichever constructor ran, and every method casts it to the
 * type it needs, so a method works only on an instance built with the matching constructor and
 * otherwise fails at the cast. The methods use different targets: cached Crashlytics settings need
 * a Context, setResult and setError need the l_2 from setting 5, the preference methods need
 * setting 10, and matchesPattern needs the RegexCache from setting 12. For breadcrumbs, c stores a
 * listener that d later sends event JSON to, discarding whatever the constructor stored.
 */
package app.bridge

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import b7.l_2
import com.google.android.play.core.internal.u0_2
import com.google.firebase.messaging.FirebaseMessaging
import d6.q_2
import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneNumberDesc
import io.michaelrocks.libphonenumber.android.internal.RegexCache
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Field
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import l7.e_2
import org.json.JSONException
import org.json.JSONObject
import s6.f_2
import s6.h_2
import y6.v_2
import z4.c_2

class AppBridge : q_2, v_2, j7.b_2, k7.b_2, f8.a_2.a_3 {

    /**
     * One shared slot that every method reads through a cast; it is public and mutable, so outside
     * code can swap it too.
     */
    var target: Any? = null

    // Settings 4 and 6 leave the target unset
    constructor(setting: Int, name: u0_2?) {
        // Example: setting 12 gives a RegexCache of size 100, 5 gives an l_2, 4 or 6 give null,
        // and any other value such as 0 gives an empty ConcurrentHashMap; name is not used.
        target = if (setting != 12) {
            if (setting != 5) {
                if (setting != 4 && setting != 6) {
                    ConcurrentHashMap<Any, Any>()
                } else {
                    null
                }
            } else {
                l_2<Any>()
            }
        } else {
            RegexCache(100)
        }
    }

    constructor(messaging: FirebaseMessaging) {
        target = messaging
    }

    constructor(view: View) {
        // Stores the view's overlay, not the view itself.
        target = view.overlay
    }

    // Setting 10 stores the app's private preferences instead of the context
    constructor(context: Context, setting: Int) {
        if (setting != 10)
            target = context
        else
            target = context.getSharedPreferences("MontyPayPreferences", Context.MODE_PRIVATE)
    }

    constructor(setting: Int) {
        // setting is only the initial capacity; for example, 8 reserves room for 8 items, but the
        // list starts with size 0.
        target = ArrayList<Any?>(setting)
    }

    constructor(widget: c_2?) {
        target = widget
    }

    constructor(field: Field?) {
        target = field
    }

    constructor(service: v_2?) {
        target = service
    }

    /**
     * Replaces whatever target held before.
     */
    override fun c(listener: k7.a_2?) {
        this.target = listener
        // The log call runs only when the DEBUG level is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * Needs a Context target and returns null when the file is missing, unreadable or not valid
     * JSON; any exception is logged rather than thrown.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // Declared outside try so the finally block can pass it to e_2.a whether or not parsing
        // succeeded; it is still null there if the file did not exist.
        var fis: FileInputStream? = null
        var settingsJson: JSONObject? = null
        try {
            val settingsFile = getSettingsFile()
            if (settingsFile.exists()) {
                fis = FileInputStream(settingsFile)
                settingsJson = JSONObject(e_2.n(fis))
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            e_2.a(fis, "Error while closing settings cache file.")
        }
        return settingsJson
    }

    /**
     * Under the lock on task.a, only the first of setError or setResult records anything: once c
     * is true, later calls return without storing a value or calling task.b.d.
     */
    fun setError(exception: Exception) {
        val task = target as l_2<Any?>
        synchronized(task.a) {
            if (task.c) return
            task.c = true
            task.e = exception
        }
        // Runs after the lock is released, once the flag and the exception are both set.
        task.b.d(task)
    }

    /**
     * Cancels holder.b first; only an INVISIBLE view a becomes VISIBLE and runs a() and c.start(),
     * so a VISIBLE or GONE view is left unchanged.
     */
    fun showView() {
        val holder = target as c_2
        holder.b.cancel()
        if (holder.a.visibility == View.INVISIBLE) {
            holder.a.visibility = View.VISIBLE
            holder.a()
            holder.c.start()
        }
    }

    fun getSettingsFile(): File {
        // The settings file is named com.crashlytics.settings.json and sits under whatever
        // handler.a() returns.
        val handler = h_2(target as Context, 1)
        return File(handler.a(), "com.crashlytics.settings.json")
    }

    /**
     * Gets the v_2 target's value as f_2; a null result throws NullPointerException with this
     * message instead of being returned.
     */
    override fun a(): Any {
        val settings = (target as v_2).a() as f_2?
        return Objects.requireNonNull<Any>(settings, "Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Same once-only rule as setError, but stores the result in d; a null result still counts as
     * completion.
     */
    fun setResult(result: Any?) {
        val task = target as l_2<Any?>
        synchronized(task.a) {
            if (task.c) return
            task.c = true
            task.d = result
        }
        task.b.d(task)
    }

    /**
     * apply() stores the change asynchronously; a value of any other type, such as Double, is
     * ignored and nothing is written.
     */
    fun savePreference(key: String?, valueToSave: Any) {
        val editor = (target as SharedPreferences).edit()
        when (valueToSave) {
            is Boolean -> editor.putBoolean(key, valueToSave).apply()
            is String -> editor.putString(key, valueToSave).apply()
            is Int -> editor.putInt(key, valueToSave).apply()
            is Float -> editor.putFloat(key, valueToSave).apply()
            is Long -> editor.putLong(key, valueToSave).apply()
        }
    }

    /**
     * The default's runtime type picks the getter, so it must match how the key was saved; for
     * example, reading an Int key with default 0L makes getLong throw ClassCastException. A
     * missing key or an unsupported type returns defaultValue.
     */
    fun getPreference(key: String?, defaultValue: Any): Any {
        val prefs = target as SharedPreferences
        if (prefs.contains(key)) {
            return when (defaultValue) {
                is Boolean -> prefs.getBoolean(key, defaultValue)
                is String -> prefs.getString(key, defaultValue)!!
                is Int -> prefs.getInt(key, defaultValue)
                is Float -> prefs.getFloat(key, defaultValue)
                is Long -> prefs.getLong(key, defaultValue)
                else -> defaultValue
            }
        }
        return defaultValue
    }

    /**
     * An empty pattern never matches. Example: with pattern \d{3}, text 1234 matches at the start
     * but not fully, so the result is allowPartial, while text ab12 gives false.
     */
    fun matchesPattern(text: CharSequence, pattern: PhoneNumberDesc, allowPartial: Boolean): Boolean {
        val regex = pattern.nationalNumberPattern
        if (regex.length == 0)
            return false

        val matcher = (target as RegexCache).getPatternForRegex(regex).matcher(text)
        if (!matcher.lookingAt())
            return false

        if (!matcher.matches()) {
            return allowPartial
        }

        return true
    }

    /**
     * A null target makes this a no-op; a target of another type throws from the cast, because
     * only JSONException is caught.
     */
    override fun d(name: String, bundle: Bundle) {
        try {
            val bridge = target as k7.a_2?
            // Analytics breadcrumbs carry the "$A$:" prefix
            bridge?.a("\$A\$:${eventToJson(name, bundle)}")
        } catch (e: JSONException) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(name: String, bundle: Bundle): String {
            // Example: name purchase with bundle {value=5} gives
            // {"name":"purchase","parameters":{"value":5}}; put throws JSONException for NaN or
            // infinite doubles, which d catches.
            val root = JSONObject()
            val params = JSONObject()
            for (key in bundle.keySet()) {
                params.put(
                    key,
                    bundle[key]
                )
            }
            root.put("name", name)
            root.put("parameters", params)
            return root.toString()
        }
    }
}
