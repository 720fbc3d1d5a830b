/*
 * Exercises the services, FAQ, help-center, terms, support-chat and in-app-update screens of a
 * signed-in app under Robolectric, against the test server. Tests reach screens by tapping visible
 * text, then assert on rendered text or on Robolectric shadows such as toasts, started activities
 * and loaded URLs. Two tests route the API through a Relay whose dropping field makes chosen
 * requests fail; it is set through the briveto.api.url property before launch and stopped in
 * finally. The helpers tap links inside spanned text, click a list's first row once it fills, and
 * read the FAQ titles on screen.
 */
package com.miveza.briveto

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the lists show all their rows
class ServicesTest : AppTest() {

    @Test
    fun servicesShowsTheTilesAndItsLinksOpenFaqAndHelpCenter() {
        signedIn(subscriber("2025553301", "Nina Cole").first, 2)
        launch()
        waitFor("Suspend Service")
        // Scrolls the tile list to its end before tapping the start text, so that the tile holding
        // it is laid out and tap can find it.
        activity.findViewById<RecyclerView>(R.id.rv_items)!!.scrollBy(0, 10_000)
        idle(200)
        tap("Let's Get Started")
        val shown = waitFor("Works with")
        for (text in listOf("Telegram", "TikTok", "Snapchat", "Imo", "Botim", "Bigo", "Facebook")) {
            assertTrue("$text in\n$shown", shown.contains(text))
        }
        link("FAQ")
        waitFor("What is a virtual number?")
        activity.findViewById<View>(R.id.iv_toolbar_back)!!.performClick()
        idle(500)
        link("Help Center")
        waitFor("Submit")
    }

    @Test
    fun faqListsTheServersQuestionsFiltersAndExpandsARow() {
        signedIn(account("2025553302", name = "Owen Fry"))
        launch()
        waitFor("Your journey starts now")
        tap("Settings")
        tap("FAQ")
        var shown = waitFor("How do I cancel?")
        // faqs counts only laid-out rows, so this count of six with no filter also relies on the
        // tall screen set in Config.
        assertEquals(6, faqs().size)
        assertFalse(shown.contains("without a second SIM card"))
        // The filter ignores case and also searches the answers: "google play" below matches two
        // questions whose titles do not contain it.
        type(R.id.et_faq, "PAUSE")
        idle(500)
        assertEquals(listOf("Can I pause my number?"), faqs())
        type(R.id.et_faq, "google play")
        idle(500)
        assertEquals(listOf("How do I change from monthly to yearly?", "How do I cancel?"), faqs())
        type(R.id.et_faq, "")
        idle(500)
        assertEquals(6, faqs().size)
        tap("What is a virtual number?")
        shown = screen()
        assertTrue(shown.contains("without a second SIM card"))
        // An expanded row's title turns the red colour, and a second tap collapses the row again.
        assertEquals(activity.getColor(R.color.red_fb), view("What is a virtual number?").let { (it as TextView).currentTextColor })
        tap("What is a virtual number?")
        assertFalse(screen().contains("without a second SIM card"))
    }

    @Test
    fun aFailedFaqLoadShowsTheErrorDialogWhoseRetryLoadsAgain() {
        // The relay forwards to the test server; the property must be set before launch so that
        // the app sends its requests through it.
        val relay = Relay(server.baseUrl())
        try {
            System.setProperty("briveto.api.url", relay.url)
            signedIn(account("2025553303", name = "Pia Lund"))
            launch()
            waitFor("Your journey starts now")
            tap("Settings")
            // Only the FAQ request is dropped, and only now, so sign-in and the Settings screen
            // have already loaded normally.
            relay.dropping = "v1/faqs"
            tap("FAQ")
            idle(2000)
            assertTrue(dialog().contains("No Internet Connection"))
            assertEquals(0, faqs().size)
            // The drop is cleared before Try again so that the retried request reaches the server
            // and fills the list.
            relay.dropping = ""
            tapInDialog("Try again")
            waitFor("How do I cancel?")
            assertEquals(6, faqs().size)
        } finally {
            // Stopped in finally so that a failed assertion does not leave the relay running into
            // later tests.
            relay.stop()
        }
    }

    @Test
    fun helpCenterSendsEmailAndProblemShowsTheServersMessageAndGoesBack() {
        val log = serverLog()
        signedIn(account("2025553304", name = "Rae Holt"))
        launch()
        waitFor("Your journey starts now")
        tap("Settings")
        tap("Help Center")
        type(R.id.et_enter_a_problem, "My number gets no SMS from my bank")
        // Spaces are typed around the email; the log check below expects it inside the angle
        // brackets without them.
        type(R.id.tv_email, "  rae.holt@example.com ")
        tap("Submit")
        idle(1000)
        assertEquals("Thank you, our support team will contact you soon", ShadowToast.getTextOfLatestToast())
        waitFor("App configuration")
        // The log was captured before the flow; the server records the message with the sender's
        // email and the problem text.
        assertTrue(log.toString().contains("Help centre message #") && log.toString().contains("<rae.holt@example.com>: My number gets no SMS"))
    }

    @Test
    fun helpCenterNamesEmptyFieldsAndAnInvalidEmail() {
        signedIn(account("2025553305", name = "Uma Vance"))
        launch()
        waitFor("Your journey starts now")
        tap("Settings")
        tap("Help Center")
        tap("Submit")
        // The empty problem is reported first; after that, both a missing email and one without a
        // domain ending give the same email toast.
        assertEquals("Field should not be empty", ShadowToast.getTextOfLatestToast())
        type(R.id.et_enter_a_problem, "The app shows no number")
        tap("Submit")
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast())
        type(R.id.tv_email, "uma.vance@example")
        tap("Submit")
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast())
        // The form stays open after every refusal.
        assertTrue(screen().contains("Submit"))
    }

    @Test
    fun inArabicTermsShowTheArabicPage() {
        // The language is stored before launch, so the app starts in Arabic and the terms link
        // loads the Arabic page.
        app.setValue("language", "AR")
        signedIn(account("2025553307", name = "Hadi Aziz"))
        launch()
        openTerms("Hadi")
        assertEquals("https://policy.example/terms-ar.html", shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun whatsAppSupportOpensTheSupportLinkOrSaysItIsNotInstalled() {
        // With checkActivities on, Robolectric refuses to start an intent that no registered
        // activity handles, so the first click finds no app and shows the toast.
        shadowOf(app).checkActivities(true)
        signedIn(account("2025553308", name = "Ben Ochoa"))
        launch()
        waitFor("Your journey starts now")
        activity.findViewById<View>(R.id.iv_whatsapp)!!.performClick()
        idle()
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+15550100123"))
        // Registers a handler for exactly this intent, data included, so that the second click can
        // start it instead of showing the toast.
        shadowOf(app.packageManager).addResolveInfoForIntent(link, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "com.whatsapp.Main" }
        })
        activity.findViewById<View>(R.id.iv_whatsapp)!!.performClick()
        idle()
        // Robolectric records the intent rather than opening anything; its action and data must
        // match the support link.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link.data, started.data)
    }

    @Test
    fun inAppUpdateShowsRestartOnceAnUpdateIsDownloaded() {
        signedIn(account("2025553309", name = "Cy Dunn"))
        launch()
        waitFor("Your journey starts now")
        // Play Core's own test double of the Play Store: an update on offer (as the start check would store it),
        // the flexible flow taken, the download done; the app's install-state listener hears of it.
        val play = FakeAppUpdateManager(activity)
        play.setUpdateAvailable(2)
        activity.appUpdateManager = play
        // The activity's own listener is put on the fake, so the fake's install-state changes
        // reach the app as Play's would.
        play.registerListener(activity.listener)
        // startUpdate reads the stored update info, so it is set here from the fake, as the launch
        // check would set it.
        activity.appUpdateInfo = play.appUpdateInfo.result
        activity.startUpdate(AppUpdateType.FLEXIBLE)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        idle()
        assertTrue(waitFor("RESTART").contains("An update has just been downloaded."))
        tap("RESTART")
        // The fake shows its install splash only once the app asks it to complete the update, so
        // this proves that RESTART did.
        assertTrue(play.isInstallSplashScreenVisible)
    }

    // ---- helpers ----

    /** Taps the part of the services text that links to the given screen. */
    private fun link(text: String) {
        val description = activity.findViewById<TextView>(R.id.tv_services_desc)!!
        val spanned = description.text as Spanned
        // The span covering the first character of the text is the link; single fails if there is
        // none or more than one there.
        val start = spanned.indexOf(text)
        spanned.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(description)
        idle(500)
    }

    /** From the dashboard: a country, a free number, the plans, then their terms link. */
    private fun openTerms(name: String) {
        waitFor(name)
        activity.findViewById<View>(R.id.btn_action)!!.performClick()
        idle(2000)
        first(R.id.rv_country_code)
        activity.findViewById<View>(R.id.btn_continue)!!.performClick()
        idle(2000)
        first(R.id.rv_lorla_ra)
        activity.findViewById<View>(R.id.btn_continue)!!.performClick()
        idle(2000)
        activity.findViewById<View>(R.id.tv_terms)!!.performClick()
        idle(1000)
    }

    private fun first(list: Int) {
        val rv = activity.findViewById<RecyclerView>(list)!!
        // Waits up to 100 rounds of 100 ms for the adapter to get items, then clicks position 0;
        // the !! fails if that row is not laid out.
        repeat(100) { if ((rv.adapter?.itemCount ?: 0) == 0) idle(100) }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(200)
    }

    private fun webView() = activity.findViewById<WebView>(R.id.terms_and_conditions_web_view)!!

    private fun faqs(): List<String> {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_faq)!!
        // Reads only the attached child views, so rows scrolled out of view are not counted.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_faq_title)!!.text.toString() }
    }
}
