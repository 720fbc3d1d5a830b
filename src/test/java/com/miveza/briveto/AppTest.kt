package com.miveza.briveto

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.auth.FeatureFlags
import app.base.DaggerAppComponent
import app.prefs.PrefsStoreImpl
import com.google.gson.Gson
import com.miveza.briveto.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.backend.BackendServer
import androidx.test.platform.app.InstrumentationRegistry
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Runs the app as a user does, against the stand-in backend started in this process: launch MainActivity,
 * read the screen, type, tap.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    lateinit var activity: MainActivity

    /** A fresh server for each test: nothing one test reserves or buys is seen by another. */
    lateinit var server: BackendServer

    @Before
    fun pointAtServer() {
        server = BackendServer.start(0)
        FeatureFlags.enabled = false // process-wide, set by a logout; each test is a fresh start of the app
        System.setProperty("briveto.api.url", server.baseUrl())
    }

    /** Ends the launched screen, so that it hears no events of later tests (EventBus is one per process). */
    @After
    fun close() {
        server.stop()
        val shown = runCatching { activity }.getOrNull() ?: return
        InstrumentationRegistry.getInstrumentation().apply {
            callActivityOnPause(shown)
            callActivityOnStop(shown)
            callActivityOnDestroy(shown)
        }
    }

    val app get() = RuntimeEnvironment.getApplication() as App

    val store: PrefsStoreImpl get() = (app.generatedComponent() as DaggerAppComponent).prefsStoreProvider.get()

    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2000)
        return activity
    }

    /** Runs the main looper for the given time of the app's clock, letting network threads answer. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
        } while (left > 0)
    }

    fun screen(): String = StartApp.screen(activity)

    /** Waits (up to 10 s of real time) until the screen shows the text. */
    fun waitFor(text: String): String {
        repeat(200) {
            idle(50)
            val shown = screen()
            if (shown.contains(text)) return shown
        }
        fail("'$text' never showed; the screen shows:\n${screen()}")
        throw AssertionError()
    }

    fun view(text: String): View = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("no '$text' on the screen:\n${screen()}")

    fun tap(text: String) {
        var target: View? = view(text)
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view(text)).performClick()
        idle(100)
    }

    fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id)!!.setText(text)
        idle()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** A verified account made through the backend itself, as sign-up and its OTP would make it. */
    fun account(phone: String, password: String = "Passw0rd!1", name: String = "Sam Lee"): Map<*, *> {
        api("POST", "v2/user/auth/register", mapOf("fullName" to name, "password" to password, "phoneCode" to "+1",
            "phoneNumber" to phone, "grecaptchaResponse" to "test"))
        return api("POST", "v2/user/auth/verify", mapOf("otp" to BackendServer.lastOtp("1$phone"),
            "userId" to "1$phone".toLong(), "grecaptchaResponse" to "test"))["data"] as Map<*, *>
    }

    /** Stores a signed-in state, as sign-in leaves it. */
    fun signedIn(user: Map<*, *>, status: Int = 1) = runBlocking {
        store.setToken(user["token"] as String)
        store.setRefreshToken(user["refreshToken"] as String)
        store.setUserStatus(status)
    }

    fun api(method: String, path: String, body: Any? = null, token: String? = null): Map<*, *> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.readTimeout = 10_000
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return Gson().fromJson(stream.reader(), Map::class.java)
    }
}
