package com.miveza.briveto

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.billing.BillingHelper
import app.billing.BillingResponseListener
import app.prefs.PrefsStoreImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.hbb20.CountryCodePicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

class SignInTest : AppTest() {

    /** Ends the activity, so that it and its screens leave EventBus before the next test. */
    @Test
    fun signInWithPhoneAndPasswordGoesHome() {
        subscribed("2025550901", "447700900512", "Ana Diaz", "j9-purchase-1")
        openSignIn()
        signIn("0202 555 0901", "Passw0rd!1")
        waitFor("Hey Ana")
        assertEquals(2, runBlocking { store.getUserStatus().first() })
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun emptyFieldsAndWrongPasswords() {
        account("2025550902")
        openSignIn()
        signIn("2025550902", "")
        assertTrue(waitDialog("Field should not be empty").contains("Password"))
        signIn("", "Passw0rd!1")
        assertEquals("Field should not be empty", activity.findViewById<EditText>(R.id.et_phone_number)!!.error)

        runBlocking { store.setBriveTo("447700900101") }
        for (count in 1..4) {
            signIn("2025550902", "Wrong0ne!!")
            waitUntil { runBlocking { store.getFailedLoginCount() } == count }
            assertTrue(dialog().contains("Wrong phone number or password"))
        }
        signIn("2025550902", "Wrong0ne!!")
        // the fifth failure clears the local store
        waitUntil { runBlocking { store.getBriveTo().first() }.isEmpty() }
        assertEquals(0, runBlocking { store.getFailedLoginCount() })
    }

    @Test
    fun unverifiedAccountGoesToVerification() {
        api("POST", "v2/user/auth/register", mapOf("fullName" to "Ben Ode", "password" to "Passw0rd!1",
            "phoneCode" to "+1", "phoneNumber" to "2025550903", "grecaptchaResponse" to "test"))
        runBlocking { store.setUserId("12025550903") } // as sign-up on this device leaves it
        openSignIn()
        signIn("0202 555 0903", "Passw0rd!1")
        assertTrue(waitFor("Verification code").contains("+1 2025550903")) // spaces and one leading 0 dropped
        type(R.id.otpView, BackendServer.lastOtp("12025550903"))
        tap("Verify")
        waitUntil { token().isNotEmpty() } // the code sent at sign-in verifies the account
    }

    @Test
    fun signInWithAPurchaseOfAnotherNumberRestoresItAndGoesHome() {
        subscribed("2025550904", "447700900786", "Cy Lum", "j9-purchase-2")
        account("2025550905", name = "Dee Moss")
        openSignIn()
        signIn("2025550905", "Passw0rd!1")
        waitUntil { token().isNotEmpty() }
        purchases(purchase("j9-purchase-2"))
        assertTrue(waitDialog("Purchase already in use").contains("+447700900786"))
        tapDialog("Restore")
        waitFor("Hey Dee")
        val info = api("GET", "v1/info", token = token())["data"] as Map<*, *>
        assertEquals(1, (info["subscriptions"] as List<*>).size)
    }

    @Test
    fun aValidatedPurchaseAtSignInGoesHome() {
        val user = account("2025550906")
        api("POST", "v1/reserve/447700900204", token = user["token"] as String)
        openSignIn()
        signIn("2025550906", "Passw0rd!1")
        waitUntil { token().isNotEmpty() }
        purchases(purchase("j9-purchase-3"))
        waitFor("Hey ")
        val info = api("GET", "v1/info", token = token())["data"] as Map<*, *>
        assertEquals(1, (info["subscriptions"] as List<*>).size)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestRetried() {
        val user = account("2025550907", name = "Eva Cruz")
        signedIn(user)
        BackendServer.expireAccessTokens()
        launch()
        waitFor("Hey Eva")
        assertNotEquals(user["token"], token())
    }

    @Test
    fun failedRefreshEndsTheSession() {
        val user = account("2025550908", name = "Fay Gold")
        signedIn(user)
        api("GET", "v1/user/logout", token = user["token"] as String) // the session ends on the server
        launch()
        waitFor("Login")
        assertEquals("Your session has expired. Please login again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutFromSettings() {
        val user = account("2025550909", name = "Gus Hale")
        signedIn(user)
        launch()
        waitFor("Hey Gus")
        tap("Settings")
        waitFor("Logout")
        tap("Logout")
        waitDialog("Are you sure you want to logout?")
        tapDialog("Yes")
        waitFor("Login")
        assertEquals("", token())
        val info = java.net.URL(server.baseUrl() + "v1/info").openConnection() as java.net.HttpURLConnection
        info.setRequestProperty("Authorization", "Bearer ${user["token"]}")
        assertEquals(401, info.responseCode) // the server ended the session
    }

    private fun token() = runBlocking { store.dataStore.data.first()[PrefsStoreImpl.PrefsKeys.tokenKey] ?: "" }

    /** A verified account holding [number] on a monthly plan bought with [purchaseToken]. */
    private fun subscribed(phone: String, number: String, name: String, purchaseToken: String) {
        val token = account(phone, name = name)["token"] as String
        api("POST", "v1/reserve/$number", token = token)
        api("POST", "v1/android/validate/$number", purchaseFields(purchaseToken), token)
    }

    private fun purchaseFields(token: String) = mapOf("orderId" to "GPA.$token", "packageName" to "com.miveza.briveto",
        "productId" to "vn_monthly", "purchaseTime" to System.currentTimeMillis(), "purchaseState" to 0,
        "purchaseToken" to token, "autoRenewing" to true, "acknowledged" to true, "quantity" to 1)

    private fun purchase(token: String) = Purchase(com.google.gson.Gson().toJson(purchaseFields(token)), "sig")

    /** Play's answer to the app's purchase query, through the app's own billing listener. */
    private fun purchases(vararg purchases: Purchase) {
        val model = activity.subscriptionViewModel
        BillingResponseListener(BillingHelper(model.billingOutput, model.errorResponse, null), 1)
            .onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(0).build(), purchases.toList())
        idle(200)
    }

    private fun openSignIn() {
        launch()
        waitFor("Let's Get Started")
        tap("Sign In")
        waitFor("Login")
    }

    private fun signIn(phone: String, password: String) {
        activity.findViewById<CountryCodePicker>(R.id.county_picker)!!.setCountryForPhoneCode(1)
        type(R.id.et_phone_number, phone)
        type(R.id.et_password, password)
        tap("Login")
        idle(300)
    }

    private fun dialog(): String {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        return texts.joinToString("\n")
    }

    private fun waitDialog(text: String): String {
        waitUntil { dialog().contains(text) }
        return dialog()
    }

    private fun tapDialog(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString().equals(text, true)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        idle(100)
    }

    private fun waitUntil(check: () -> Boolean) {
        repeat(200) {
            if (check()) return
            idle(50)
        }
        fail("never came true; the screen shows:\n${screen()}\ndialog:\n${dialog()}")
    }
}
