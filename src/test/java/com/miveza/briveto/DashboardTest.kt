/*
 * Robolectric tests of the home dashboard, the notifications screen, push messages, suspend and
 * resume, and the subscription upgrade. Each test first builds server state through AppTest's api
 * helpers, such as accounts, subscribers, pauses and validations. It then stores a signed-in state
 * and launches, so the app's first requests already see that state. Billing and push are driven by
 * calling the app's own billing listener and messaging service directly. Reflection reaches
 * private fields of SwipeRefreshLayout and of the backend server where no public hook exists.
 */
package com.miveza.briveto

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.billing.BillingResponseListener
import com.android.billingclient.api.SkuDetails
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.miveza.briveto.app.MainActivity
import com.miveza.briveto.fcm.MyMessagingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.text.SimpleDateFormat
import java.util.Date

/** On a tall screen: the default 320x470 one leaves the dashboard's menu list (below the plan) no height. */
@Config(qualifiers = "w411dp-h1200dp")
class DashboardTest : AppTest() {

    @Test
    fun homeWithoutSubscriptionSendsDeviceInfoStoresUserInfoAndSwitchesTabs() {
        // The log is captured before launch so that the device PUT made at startup is recorded.
        val log = serverLog()
        // pointAtServer already set the API property. Overriding it with the relay's url makes the
        // app's requests pass through the relay, which keeps each request body and forwards it to
        // the same server.
        val relay = Relay(server.baseUrl())
        System.setProperty("briveto.api.url", relay.url)
        // A plain account with no subscription.
        signedIn(account("2025557101", name = "Lena Park"))
        launch()
        val shown = waitFor("Your journey starts now")
        assertTrue(shown.contains("Hey Lena"))
        assertFalse(shown.contains("Suspend Service"))
        // signedIn stored status 1; after loading this account the app must have rewritten it to
        // 3. The subscribed case below expects 2.
        assertEquals(3, runBlocking { store.getUserStatus().first() })
        assertTrue(log.toString().contains("PUT /api/v1/userDevice -> 200"))
        // The body sent to the userDevice path must carry the device id field with its "ID: "
        // prefix.
        assertTrue(relay.bodies["v1/userDevice"]!!.contains("\"deviceUniqueIdinfo\":\"ID: "))
        assertTrue(runBlocking { store.getUserInfo().first() }.contains("\"fullName\":\"Lena Park\""))
        tap("Settings")
        waitFor("Logout")
        tap("My Number")
        waitFor("Hey Lena")
        relay.stop()
    }

    @Test
    fun withSubscriptionTheDashboardShowsNumberPlanEndDateAndMenu() {
        // The subscriber already holds a validated monthly plan on the first free US number, so
        // the dashboard shows the plan and the menu.
        val (user, number) = subscriber("2025557103", "Mia Wong")
        signedIn(user)
        launch()
        val shown = waitFor("Suspend Service")
        val sub = subscription(user)
        // The expected end date comes from the server's own endDate, parsed as UTC by toDate. It
        // is formatted with the same pattern in the test JVM's default locale and time zone.
        val end = SimpleDateFormat("dd MMM yyyy").format(util.toDate((sub["androidSubscriptionEntity"] as Map<*, *>)["endDate"] as String)!!)
        for (text in listOf("Hey Mia", "Ready to use your new virtual number", number["phoneDisplay"], "Monthly plan", end,
                "Manage service plan", "Let's Get Started")) assertTrue("$text in\n$shown", shown.contains(text as String))
        assertEquals(2, runBlocking { store.getUserStatus().first() })
        // The server's welcome notice and the one for the new number.
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_badge)!!.text.toString())
        // The avatar drawable must have been created from the country code picker's US flag
        // resource.
        val flag = util.getFlagResId(activity, "US")
        assertEquals(flag, shadowOf(activity.findViewById<android.widget.ImageView>(R.id.iv_avatar)!!.drawable).createdFromResId)
    }

    @Test
    fun notificationsAreMarkedReadPagedRefreshedAndClosed() {
        val (user, number) = subscriber("2025557104", "Ivy Chen")
        val token = user["token"] as String
        // Sixteen pause calls alternate yes and no, yes at even indexes. Each one adds a notice,
        // and with the welcome notice and the new number's notice the badge expects 18.
        repeat(16) { api("PUT", "v1/user-subscription/pause/${if (it % 2 == 0) "yes" else "no"}/phone/${number["phoneNumber"]}", token = token) }
        signedIn(user, 2)
        launch()
        waitFor("Suspend Service")
        assertEquals("18", activity.findViewById<TextView>(R.id.tv_badge)!!.text.toString())
        activity.findViewById<View>(R.id.iv_notifications)!!.performClick()
        assertTrue(waitFor("Service resumed").contains("+${number["phoneNumber"]} is active again."))
        val list = activity.findViewById<RecyclerView>(R.id.rv_notifications)!!
        // Each of the ten scrolls to the current last item, followed by idling, lets the pager
        // append the next page until the oldest notice, the welcome one, is loaded.
        repeat(10) { list.scrollToPosition(list.adapter!!.itemCount - 1); idle(200) }
        waitFor("Welcome to Briveto")
        // Opening the list must have reset the stored unread count to zero.
        assertEquals(0, runBlocking { store.notificationCount().first() })

        // A yearly validation made directly on the server adds a notice that the open list shows
        // only after a refresh.
        api("POST", "v1/android/validate/${number["phoneNumber"]}", purchaseFields("vn_yearly", "tok-ivy-2"), token)
        // The refresh listener is a private field of SwipeRefreshLayout. It is read by reflection
        // and called as a swipe gesture would call it.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle(500)
        // The newest notice is at the top, so the list is scrolled back there before waiting.
        list.scrollToPosition(0)
        waitFor("Plan updated")

        // Closing the screen must bring back the dashboard, whose badge now counts only the notice
        // added while the list was open.
        activity.findViewById<View>(R.id.iv_close)!!.performClick()
        waitFor("Suspend Service")
        // Only the notice that came after opening the screen is unread.
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_badge)!!.text.toString())
    }

    @Test
    fun withoutNotificationsTheEmptyStateShows() {
        signedIn(account("2025557105", name = "Raj Nair"))
        // Removing the account's server-side notices, including the welcome one, before launch
        // leaves the notifications list empty.
        dropNotices("2025557105")
        launch()
        waitFor("Your journey starts now")
        activity.findViewById<View>(R.id.iv_notifications)!!.performClick()
        waitFor("No notifications yet")
    }

    @Test
    fun pushMessagesReloadUserInfoOrShowANotificationThatOpensTheApp() {
        val (user, _) = subscriber("2025557106", "Tom Hale")
        signedIn(user, 2)
        launch()
        waitFor("Hey Tom")
        // The name changes only on the server. The actionId "0" push that follows must make the
        // app reload user info and show the new name.
        api("PUT", "v1/user/info", mapOf("fullName" to "Tomas Hale"), user["token"] as String)
        push("actionId" to "0")
        waitFor("Hey Tomas")
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // An actionId "0" message must post no system notification.
        assertEquals(0, notifications.allNotifications.size)

        // An actionId "1" message with a title and message must post exactly one notification,
        // whose content intent opens MainActivity.
        push("actionId" to "1", "title" to "Welcome", "message" to "Your number is ready")
        val shown = notifications.allNotifications.single()
        assertEquals("Welcome", shown.extras.getString("android.title"))
        assertEquals("Your number is ready", shown.extras.getString("android.text"))
        // The component is checked on the last intent saved in the notification's PendingIntent.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntents.last().component!!.className)
        // The stored unread count and the dashboard badge must agree after the push.
        assertEquals(4, runBlocking { store.notificationCount().first() })
        assertEquals("4", activity.findViewById<TextView>(R.id.tv_badge)!!.text.toString())
    }

    @Test
    fun suspendAndResumeFromTheMenu() {
        val (user, _) = subscriber("2025557107", "Eva Ross")
        signedIn(user, 2)
        launch()
        waitFor("Suspend Service")
        tap("Suspend Service")
        // The confirmation dialog must already be open after tap's short idle.
        assertTrue(dialog().contains("Are you sure you want to suspend the service"))
        tapInDialog("Suspend")
        // The expected suspension date uses the test's clock and default locale with the same
        // pattern as the end date.
        val today = SimpleDateFormat("dd MMM yyyy").format(Date())
        var shown = waitFor("Suspended on $today")
        assertTrue(shown.contains("Resume Service"))
        assertFalse(shown.contains("Suspend Service"))

        tap("Resume Service")
        tapInDialog("Resume")
        shown = waitFor("Suspend Service")
        assertFalse(shown.contains("Suspended on"))
    }

    @Test
    fun aRefusedSuspendShowsTheServerErrorAndRetries() {
        val (user, number) = subscriber("2025557108", "Kim Lo")
        signedIn(user, 2)
        launch()
        waitFor("Suspend Service")
        // Pausing through the api first makes the server refuse the app's own pause request.
        api("PUT", "v1/user-subscription/pause/yes/phone/${number["phoneNumber"]}", token = user["token"] as String)
        // The log starts after that api call, so only the app's pause requests are counted.
        val log = serverLog()
        tap("Suspend Service")
        tapInDialog("Suspend")
        idle(1000)
        assertTrue(dialog().contains("The service is already suspended"))
        tapInDialog("Try again")
        idle(1000)
        // Two pause requests are expected: the refused one and the one sent by "Try again".
        assertEquals(2, Regex("PUT /api/v1/user-subscription/pause/yes").findAll(log.toString()).count())
    }

    @Test
    fun mySubscriptionShowsThePlanAndUpgradesToYearlyOnceBillingHasAPurchase() {
        val (user, number) = subscriber("2025557109", "Noa Levi")
        signedIn(user, 2)
        launch()
        waitFor("Suspend Service")
        // The menu row is searched among the RecyclerView's laid-out children only. It must be on
        // screen, which the tall screen config ensures.
        val menu = activity.findViewById<RecyclerView>(R.id.rv_items)!!
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_description)?.text == "Manage service plan" }.performClick()
        var shown = waitFor("Monthly Plan")
        assertTrue(shown.contains(number["phoneDisplay"] as String))

        // Unpaid: the real billing client answers nothing, so no update is launched and nothing is validated.
        val log = serverLog()
        tap("Upgrade to the yearly plan")
        idle(2000)
        // Tapping upgrade fetches plans from the server. No validate request is expected because
        // the billing client has returned no purchase.
        assertTrue(log.toString().contains("GET /api/v1/getPlans -> 200"))
        assertFalse(log.toString().contains("validate"))
        assertTrue(screen().contains("Monthly Plan"))

        // Billing answers with the current purchase and the yearly SKU: the subscription update is launched.
        playPurchases(purchase("vn_monthly", "tok-2025557109"))
        // A listener built with 2 delivers the SKU details and the later purchase update to the
        // same billing helper.
        val listener = BillingResponseListener(billing, 2)
        listener.onSkuDetailsResponse(result(0), arrayListOf(SkuDetails("""{"productId":"vn_yearly","type":"subs","price":"$49.99",
            "price_amount_micros":49990000,"price_currency_code":"USD","subscriptionPeriod":"P1Y","title":"Yearly"}""")))
        idle(1000)
        // With the current monthly purchase known and the yearly SKU delivered, the helper must
        // hold the old purchase token and the target SKU for the update.
        assertEquals("tok-2025557109", billing.oldPurchaseToken)
        assertEquals("vn_yearly", billing.skuDetails!!.sku)

        // The update completes with a yearly purchase: it is validated, and the plan reads Yearly once user info reloads.
        listener.onPurchasesUpdated(result(0), arrayListOf(purchase("vn_yearly", "tok-noa-2")))
        idle(2000)
        // The yearly purchase must be validated on this number's path.
        assertTrue(log.toString().contains("POST /api/v1/android/validate/2025557109 -> 200"))
        // The plan changed on the server, but the app shows it only after an actionId "0" push
        // makes it reload user info.
        push("actionId" to "0")
        shown = waitFor("Yearly Plan")
        assertFalse(shown.contains("Upgrade to the yearly plan"))
        // Back on the dashboard, the plan label reads "Yearly plan" with a lower-case p.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Yearly plan")
    }

    // ---- helpers ----

    /** The server greets every new account with a notice; this drops the user's notices from its state. */
    private fun dropNotices(phone: String) {
        // The server's private users map is keyed by the code 1 joined with the phone number, read
        // as a Long, the same form that account() sends as userId.
        val users = BackendServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(server) as Map<*, *>
        val user = users["1$phone".toLong()]!!
        (user.javaClass.getDeclaredField("notices").apply { isAccessible = true }.get(user) as MutableList<*>).clear()
    }

    /**
     * Returns the first entry of the subscriptions list in the user's v1/info data.
     */
    private fun subscription(user: Map<*, *>) =
        ((api("GET", "v1/info", token = user["token"] as String)["data"] as Map<*, *>)["subscriptions"] as List<*>).first() as Map<*, *>

    /** Delivers a data message to the app's messaging service, as Firebase Messaging does. */
    private fun push(vararg data: Pair<String, String>) {
        // A new service instance is set up for each push. Its data map is built from the given
        // pairs.
        Robolectric.setupService(MyMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("briveto@fcm.googleapis.com").setData(mapOf(*data)).build())
        // Half a second of looper time lets the app act on the message before the test checks the
        // screen.
        idle(500)
    }
}
