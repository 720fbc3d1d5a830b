package com.miveza.briveto

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingResponseListener
import app.lorlara.LorlaRaAdapter
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Choosing a country and a number, reserving it, buying a plan and restoring a purchase. Play Billing is the real
 * client, which answers "unavailable" here: every purchase below is one the test hands to the app's own billing
 * listener, as Play would after the user paid.
 */
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the lists show more than two rows
class PurchaseTest : AppTest() {

    @Test
    fun countriesComeFromTheServerAndOneIsChosenBeforeContinue() {
        openCountries(account("2025551101"))
        // Continue is enabled only while exactly one country is selected. Tapping another country
        // moves the selection, and tapping the selected one again clears it.
        assertFalse(enabled(R.id.btn_continue))
        tap("United Kingdom (44)")
        tap("United States (1)")
        assertTrue(enabled(R.id.btn_continue))
        tap("United States (1)")
        assertFalse(enabled(R.id.btn_continue))
        tap("United States (1)")
        tap("Continue")
        // The numbers screen for the chosen country opens with that country's first number.
        waitFor("+1 202-555-0100")
        assertTrue(screen().contains("United States (1)"))
    }

    @Test
    fun numbersPageAsTheListScrollsAreSearchedAndTheChosenOneIsStoredAndReserved() {
        openNumbers(account("2025551102"), "United States (1)")
        assertTrue(screen().contains("United States (1)"))
        assertFalse(enabled(R.id.btn_continue))
        val list = activity.findViewById<RecyclerView>(R.id.rv_lorla_ra)!!
        // The first page holds 20 numbers.
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollBy(0, 100_000)
        list.scrollBy(0, 100_000) // on to the row that shows the next page loading
        idle(1000)
        for (i in 0 until list.childCount) { // that row, reused, shows its number
            assertEquals(View.VISIBLE, (list.getChildViewHolder(list.getChildAt(i)) as LorlaRaAdapter.ViewHolder).binding.numberText.visibility)
        }
        // A further scroll brings in rows appended from the next page.
        list.scrollBy(0, 100_000)
        waitFor("+1 202-555-0125")

        // Typing restarts the 500 ms wait: one search for the whole burst.
        val log = serverLog()
        type(R.id.et_search, "01")
        type(R.id.et_search, "0117")
        // 300 ms is still inside the 500 ms wait, so the old list is still shown.
        idle(300)
        assertTrue(screen().contains("+1 202-555-0125"))
        waitFor("+1 202-555-0117")
        idle(1000)
        assertFalse(screen().contains("+1 202-555-0125"))
        // Two edits in one burst send a single request for the first page of the search.
        assertEquals(1, Regex("pageable/1 ").findAll(log.toString()).count())

        tap("+1 202-555-0117")
        // The chosen number is stored as digits only: "+1 202-555-0117" becomes "12025550117".
        assertEquals("12025550117", runBlocking { store.getBriveTo().first() })
        tap("Continue")
        waitFor("Choose your plan")
        // Continue reserves the stored number before the plans screen opens.
        assertTrue(log.toString().contains("POST /api/v1/reserve/12025550117 -> 200"))
    }

    @Test
    fun anotherUsersNumberShowsTheServersMessageAndOneAlreadyHeldCountsAsReserved() {
        val user = account("2025551103")
        openNumbers(user)
        pick("+971 4 555 2044")
        // A second account reserves the number first, so this user's reservation is refused.
        api("POST", "v1/reserve/97145552044", token = account("2025551104")["token"] as String)
        tap("Continue")
        idle(1000)
        assertEquals("This number is no longer available", ShadowToast.getTextOfLatestToast())
        // The user stays on the numbers screen with the choice cleared and Continue off.
        assertFalse(enabled(R.id.btn_continue))
        assertTrue(screen().contains("United Arab Emirates (971)"))

        // The server answers 20001 for a number this user already holds.
        api("POST", "v1/reserve/97145554411", token = user["token"] as String)
        // The number is picked after the server already holds it for this user, and Continue still
        // goes on to the plans.
        pick("+971 4 555 4411")
        tap("Continue")
        waitFor("Choose your plan")
    }

    @Test
    fun plansMatchPlaysSkusAndThePurchaseIsValidatedForTheNumberThenHome() {
        openPlans(account("2025551105"), "+971 4 555 1023")
        playOffersPlans()
        waitFor("\$4.99 / month")
        assertTrue(screen().contains("\$49.99 / year"))
        // The trial plan's P3D free period and P1M price give "For 3 days, then $4.99 per month".
        assertTrue(screen().contains("For 3 days, then \$4.99 per month"))
        assertTrue(enabled(R.id.btn_subscribe_now))
        tap("Yearly")

        // The purchase is validated against the number picked on the previous screen, and only
        // then does the app record a subscription.
        playReportsPurchase(purchase("vn_yearly"))
        waitFor("Your new virtual number")
        assertTrue(screen().contains("+971 4 555 1023"))
        assertTrue(runBlocking { store.isSubscribed() })
        tap("Proceed")
        waitFor("Yearly plan")
        assertTrue(screen().contains("+971 4 555 1023"))
    }

    @Test
    fun withBillingUnavailableThereIsNoPlanAndSubscribeBuysNothing() {
        val user = account("2025551106")
        openPlans(user, "+971 4 555 3090")
        idle(1000)
        assertFalse(screen().contains("/ month"))
        assertFalse(enabled(R.id.btn_subscribe_now))

        // Play's answer to the SKU query where billing is unavailable.
        BillingResponseListener(billing, 0).onSkuDetailsResponse(result(3), null)
        idle(500)
        assertTrue(dialog().contains("An unexpected error has occurred"))
        ShadowDialog.getLatestDialog().cancel()

        // With plans from Play, Subscribe starts the real billing flow, which fails here.
        playOffersPlans()
        waitFor("\$4.99 / month")
        tap("Subscribe now")
        idle(1000)
        assertTrue(dialog().contains("An unexpected error has occurred"))
        // The failed billing flow leaves the server with no subscription for this user.
        val info = api("GET", "v1/info", token = user["token"] as String)["data"] as Map<*, *>
        assertEquals(emptyList<Any>(), info["subscriptions"])
    }

    @Test
    fun theTermsAndRestoreLinksOpenTheirScreensAndRestoreWithoutPurchaseFindsNone() {
        openPlans(account("2025551107"), "+971 4 555 1010")
        tap("Terms and Conditions")
        idle(500)
        assertFalse(screen().contains("Choose your plan"))
        assertTrue(screen().contains("Terms and Conditions"))
        // the page loads (no network here), which ends the loading view that holds back
        val web = activity.findViewById<android.webkit.WebView>(R.id.terms_and_conditions_web_view)!!
        assertEquals("https://policy.example", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        // Back returns from the terms to the plans screen.
        activity.onBackPressed()
        waitFor("Restore purchase")
        tap("Restore purchase")
        waitFor("Restore now")
        tap("Restore now")
        idle(1000)
        // The real client, unavailable here, never answers; Play with no purchase answers an empty list.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_loading)!!.visibility)
        // With no argument, Play answers with an empty list of purchases.
        playPurchases()
        assertEquals("No purchases found", ShadowToast.getTextOfLatestToast())
        assertTrue(screen().contains("Restore now"))
    }

    @Test
    fun restoringAPlayPurchaseValidatesItForTheStoredNumberThenHome() {
        openNumbers(account("2025551108"), "United States (1)")
        // Play's answer to the app's purchases query: this Google account already pays for a number.
        playPurchases(purchase("vn_monthly"))
        // The purchases query was answered before a number was picked, so Continue leads to
        // restore instead of the plans.
        pick("+1 202-555-0120")
        tap("Continue")
        waitFor("Restore now")
        // A purchase already on the Google account sends the user to restore rather than to buy
        // again.
        assertEquals("You are already subscribed, please restore your purchase", ShadowToast.getTextOfLatestToast())
        tap("Restore now")
        waitFor("Monthly plan")
        assertEquals("Purchase Successful", ShadowToast.getTextOfLatestToast())
        assertTrue(screen().contains("+1 202-555-0120"))
    }

    // ---- helpers ----

    private fun openCountries(user: Map<*, *>) {
        // The account is signed in before launch, so the app opens on the dashboard rather than
        // the sign-in flow.
        signedIn(user)
        launch()
        waitFor("Get a number")
        tap("Get a number")
        waitFor("United Arab Emirates (971)")
    }

    private fun openNumbers(user: Map<*, *>, country: String = "United Arab Emirates (971)") {
        openCountries(user)
        tap(country)
        tap("Continue")
        waitFor("Available numbers")
        idle(500)
    }

    /** Finds the number by searching its last digits, then picks it. */
    private fun pick(number: String) {
        // The search uses the last four characters of the number: "+971 4 555 2044" searches
        // "2044".
        type(R.id.et_search, number.takeLast(4))
        waitFor(number)
        idle(500)
        tap(number)
    }

    private fun openPlans(user: Map<*, *>, number: String) {
        openNumbers(user)
        pick(number)
        tap("Continue")
        waitFor("Choose your plan")
        waitUntil { activity.findViewById<View>(R.id.view_loading)!!.visibility != View.VISIBLE } // the plans have loaded
    }

    /**
     * Enabled here means clickable and at full alpha, as these screens show it, not
     * View.isEnabled.
     */
    private fun enabled(id: Int): Boolean = activity.findViewById<View>(id)!!.let { it.isClickable && it.alpha == 1f }

    /** Play's answer to the app's SKU query, for the server's three plans. */
    private fun playOffersPlans() {
        // Response code 0 is OK in Play Billing. The three SKUs match the server's plan ids.
        BillingResponseListener(billing, 0).onSkuDetailsResponse(result(0), arrayListOf(sku("vn_monthly", "\$4.99", "P1M"),
            sku("vn_yearly", "\$49.99", "P1Y"), sku("vn_monthly_trial", "\$4.99", "P1M", "P3D")))
        idle(300)
    }

    /**
     * The JSON has the shape of Play's own SKU details. The periods are ISO 8601: P1M is a month,
     * P1Y a year and P3D three days.
     */
    private fun sku(id: String, price: String, period: String, trial: String = "") = SkuDetails(
        """{"productId":"$id","type":"subs","price":"$price","subscriptionPeriod":"$period","freeTrialPeriod":"$trial"}""")

    /** What Play hands the app's PurchasesUpdatedListener after the user paid. */
    private fun playReportsPurchase(purchase: Purchase) {
        BillingResponseListener(billing, 2).onPurchasesUpdated(result(0), listOf(purchase))
        idle(300)
    }
}
