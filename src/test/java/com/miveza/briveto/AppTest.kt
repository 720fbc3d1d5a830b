package com.miveza.briveto

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import app.auth.FeatureFlags
import app.base.DaggerAppComponent
import app.billing.BillingHelper
import app.billing.BillingResponseListener
import app.prefs.PrefsStoreImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.miveza.briveto.app.MainActivity
import com.miveza.briveto.app.SubscriptionViewModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import androidx.test.platform.app.InstrumentationRegistry
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Runs the app as a user does, against the stand-in backend started in this process: launch MainActivity,
 * read the screen, type, tap.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    /**
     * Set by launch. close skips the teardown when a test never launched.
     */
    lateinit var activity: MainActivity

    /** The launched activity's controller, which hands out the activity after a recreate. */
    lateinit var controller: ActivityController<MainActivity>

    /** A fresh server for each test: nothing one test reserves or buys is seen by another. */
    lateinit var server: BackendServer

    @Before
    fun pointAtServer() {
        // Port 0 lets the system pick a free port, so each test gets its own server.
        server = BackendServer.start(0)
        FeatureFlags.enabled = false // process-wide, set by a logout; each test is a fresh start of the app
        // Set before any launch, so the app built afterwards sends its requests to this test's
        // server.
        System.setProperty("briveto.api.url", server.baseUrl())
    }

    /** Ends the launched screen, so that it hears no events of later tests (EventBus is one per process). */
    @After
    fun close() {
        server.stop()
        // Restores the console in case serverLog redirected System.out.
        System.setOut(console)
        // runCatching because reading an unset lateinit throws. Without a launched activity there
        // is nothing to end.
        val shown = runCatching { activity }.getOrNull() ?: return
        InstrumentationRegistry.getInstrumentation().apply {
            callActivityOnPause(shown)
            callActivityOnStop(shown)
            callActivityOnDestroy(shown)
        }
    }

    val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * The store instance comes from the app's own component, so the test reads and writes what the
     * app sees.
     */
    val store: PrefsStoreImpl get() = (app.generatedComponent() as DaggerAppComponent).prefsStoreProvider.get()

    fun launch(): MainActivity {
        // setup() takes the activity through create, start, resume and visible. The idle after it
        // lets the first requests answer.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle(2000)
        return activity
    }

    /** Runs the main looper for the given time of the app's clock, letting network threads answer. */
    fun idle(millis: Long = 0) {
        // Each step sleeps 20 ms of real time, so network threads can post their replies, then
        // advances the paused looper by at most 100 ms. The loop runs at least once, so idle(0)
        // still runs tasks that are already due. For example, 250 ms advances in steps of 100, 100
        // and 50.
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
        // 200 rounds of idle(50) add up to 10 s of the looper's clock, and each round also sleeps
        // 20 ms.
        repeat(200) {
            idle(50)
            val shown = screen()
            if (shown.contains(text)) return shown
        }
        fail("'$text' never showed; the screen shows:\n${screen()}")
        // Never reached, because fail throws. It only lets the function end without returning a
        // value.
        throw AssertionError()
    }

    /** Waits (up to 10 s of real time) until the check holds. */
    fun waitUntil(check: () -> Boolean) {
        repeat(200) {
            // The check runs before idling, so a condition already true returns without advancing
            // time.
            if (check()) return
            idle(50)
        }
        fail("never came true; the screen shows:\n${screen()}\ndialog:\n${dialog()}")
    }

    /**
     * Only visible views are searched, and the text must match exactly.
     */
    fun view(text: String): View = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("no '$text' on the screen:\n${screen()}")

    fun tap(text: String) {
        var target: View? = view(text)
        // Climbs to the nearest clickable ancestor, so a tap on a label reaches the row that holds
        // the listener. With none, the text view itself is clicked.
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view(text)).performClick()
        idle(100)
    }

    fun type(id: Int, text: String) {
        // !! fails the test when the id is not in the current layout.
        activity.findViewById<EditText>(id)!!.setText(text)
        idle()
    }

    /** The visible texts of the dialog on top, if one shows. */
    private fun dialogViews(): List<TextView> {
        // The latest dialog may already be dismissed. Only a showing one counts.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            // Hidden or gone subtrees are skipped, as are texts that are only whitespace.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return found
    }

    /** What the dialog on top shows, one text a line; empty when none shows. */
    fun dialog() = dialogViews().joinToString("\n") { it.text }

    /** Waits until the dialog on top shows the text, then returns all it shows. */
    fun waitDialog(text: String): String {
        waitUntil { dialog().contains(text) }
        return dialog()
    }

    /** Taps the dialog's text that reads [text], ignoring case. */
    fun tapInDialog(text: String) {
        // first throws NoSuchElementException when no text in the dialog matches.
        dialogViews().first { it.text.toString().equals(text, true) }.performClick()
        idle(500)
    }

    /**
     * Captured when the test instance is built, before any redirect, so close can restore it.
     */
    private val console = System.out

    /** Everything the in-process server prints from now on (its request lines). */
    fun serverLog(): ByteArrayOutputStream {
        val out = ByteArrayOutputStream()
        // Each byte goes to the buffer and to the real console, so the output stays visible.
        // Autoflush is on.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); console.write(b) }
        }, true))
        return out
    }

    /** A stored preference, as the app's data store holds it. */
    fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { store.dataStore.data.first()[key] }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        // Depth-first in child order; the first match wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** A verified account made through the backend itself, as sign-up and its OTP would make it. */
    fun account(phone: String, password: String = "Passw0rd!1", name: String = "Sam Lee"): Map<*, *> {
        api("POST", "v2/user/auth/register", mapOf("fullName" to name, "password" to password, "phoneCode" to "+1",
            "phoneNumber" to phone, "grecaptchaResponse" to "test"))
        // The user id is the phone code's digits followed by the number: "+1" and 2025557101 give
        // 12025557101. The OTP is looked up under the same key.
        return api("POST", "v2/user/auth/verify", mapOf("otp" to BackendServer.lastOtp("1$phone"),
            "userId" to "1$phone".toLong(), "grecaptchaResponse" to "test"))["data"] as Map<*, *>
    }

    /**
     * A user holding the first free US number on a monthly plan bought with [purchaseToken]: reserved and validated
     * through the backend as the app does it. Returns the user and the number.
     */
    fun subscriber(phone: String, name: String, purchaseToken: String = "tok-$phone"): Pair<Map<*, *>, Map<*, *>> {
        val user = account(phone, name = name)
        val token = user["token"] as String
        // Page 0 of the free numbers for country 1; the first entry is the one taken.
        val free = api("GET", "v1/phonenumber/country/pageable/1?page=0&size=20&search=", token = token)["data"] as List<*>
        val number = free.first() as Map<*, *>
        // Reserves before validating, the order the app uses.
        api("POST", "v1/reserve/${number["phoneNumber"]}", token = token)
        api("POST", "v1/android/validate/${number["phoneNumber"]}", purchaseFields("vn_monthly", purchaseToken), token)
        return user to number
    }

    /** The fields of a Play purchase of [product], as the app sends them to the backend. */
    fun purchaseFields(product: String, token: String) = mapOf("orderId" to "GPA.$token", "packageName" to "com.miveza.briveto",
        "productId" to product, "purchaseTime" to System.currentTimeMillis(), "purchaseState" to 0, "purchaseToken" to token,
        "quantity" to 1, "autoRenewing" to true, "acknowledged" to false)

    /** The same purchase as Play's client hands it to the app. */
    fun purchase(product: String, token: String = UUID.randomUUID().toString()) =
        Purchase(Gson().toJson(purchaseFields(product, token)), "sig")

    /** The app's billing helper, whose listener the Play client calls. */
    val billing: BillingHelper
        get() = SubscriptionViewModel::class.java.getDeclaredField("iapHelper")
            .apply { isAccessible = true }.get(activity.subscriptionViewModel) as BillingHelper

    /**
     * Code 0 is BillingResponseCode.OK.
     */
    fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

    /** Play's answer to the app's purchase query, through the app's own billing listener. */
    fun playPurchases(vararg purchases: Purchase) {
        // Calls the app's listener directly, so no Play client has to answer.
        BillingResponseListener(billing, 1).onQueryPurchasesResponse(result(0), purchases.toList())
        idle(300)
    }

    /** Signs in through the backend itself and returns its answer. */
    fun signIn(phone: String, password: String) = api("POST", "v1/user/auth/signin",
        mapOf("password" to password, "phoneCode" to "+1", "phoneNumber" to phone, "grecaptchaResponse" to "test"))

    /** Stores a signed-in state, as sign-in leaves it. */
    fun signedIn(user: Map<*, *>, status: Int = 1) = runBlocking {
        // Writes the token, refresh token and status that sign-in stores. The status defaults to
        // 1.
        store.setToken(user["token"] as String)
        store.setRefreshToken(user["refreshToken"] as String)
        store.setUserStatus(status)
    }

    fun api(method: String, path: String, body: Any? = null, token: String? = null): Map<*, *> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // A 10 s read timeout keeps a stalled server from hanging the test.
        connection.readTimeout = 10_000
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        // inputStream throws for codes of 400 and up, so the JSON error body is read from
        // errorStream instead.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        // Gson turns every JSON number in an untyped Map into a Double.
        return Gson().fromJson(stream.reader(), Map::class.java)
    }
}

/**
 * Sits between the app and the backend: passes each request on, notes its path and Accept-Language
 * ("GET v1/info ar"), and drops the requests whose path contains [dropping], as a lost connection does.
 */
internal class Relay(private val backend: String) {
    /**
     * Synchronized because handler threads add entries while the test reads them.
     */
    val seen: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** The last body sent to each path. */
    val bodies: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Volatile, so handler threads see a value the test thread sets.
     */
    @Volatile var dropping = ""
    /**
     * Bound to loopback on a port the system picks.
     */
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://127.0.0.1:${http.address.port}/api/"

    init {
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/api/") { ex ->
            val path = ex.requestURI.rawPath.removePrefix("/api/")
            seen += "${ex.requestMethod} $path ${ex.requestHeaders.getFirst("Accept-Language")}"
            // Closing without a response makes the app see a dropped connection.
            if (dropping.isNotEmpty() && path.contains(dropping)) return@createContext ex.close()
            // The query string is kept; only the /api/ prefix is removed before it is appended to
            // the backend URL.
            val c = URL(backend + ex.requestURI.toString().removePrefix("/api/")).openConnection() as HttpURLConnection
            c.requestMethod = ex.requestMethod
            for ((name, values) in ex.requestHeaders) {
                // Header names arrive as HttpServer normalises them, with only the first letter
                // upper-case, hence "Content-length". The length, transfer and connection headers
                // are left for HttpURLConnection to set.
                if (name !in listOf("Host", "Content-length", "Transfer-encoding", "Connection")) c.setRequestProperty(name, values[0])
            }
            // A body is sent on only when there is one. Setting doOutput on a GET would turn it
            // into a POST.
            val body = ex.requestBody.readBytes()
            bodies[path] = String(body)
            if (body.isNotEmpty()) {
                c.doOutput = true
                c.outputStream.use { it.write(body) }
            }
            // errorStream can be null, and that case is forwarded as an empty reply.
            val reply = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes() ?: ByteArray(0)
            ex.responseHeaders.add("Content-Type", "application/json")
            // -1 tells HttpServer there is no body; 0 would mean a chunked body.
            ex.sendResponseHeaders(c.responseCode, if (reply.isEmpty()) -1 else reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        http.start()
    }

    /**
     * Stops at once, without waiting for exchanges in progress.
     */
    fun stop() = http.stop(0)
}
