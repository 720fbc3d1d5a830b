/*
 * Robolectric tests of signing in, built on AppTest's helpers. Most tests launch the app, reach
 * Login through openSignIn, submit the form with signInOnScreen, then wait for screen text or read
 * the stored preferences and the local store. Numbers are typed under country code 1, so "0202 555
 * 0901" must match the account registered as "2025550901". Some tests skip the backend and hand a
 * ready login answer to the shown auth screen through signedInWith. One test points the app at a
 * local server that answers in plain text.
 */
package com.miveza.briveto

import android.widget.EditText
import app.auth.BaseAuthFragment
import app.network.ApiResult
import app.prefs.PrefsStoreImpl.PrefsKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hbb20.CountryCodePicker
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.net.InetAddress
import java.net.InetSocketAddress

class SignInTest : AppTest() {

    @Test
    fun signInWithPhoneAndPasswordGoesHome() {
        subscriber("2025550901", "Ana Diaz")
        openSignIn()
        signInOnScreen("0202 555 0901", "Passw0rd!1")
        waitFor("Hey Ana")
        // A subscriber's sign-in stores status 2, the same value
        // aStoreEntityOnAnyOfTheSubscriptionsCounts gets from an injected answer.
        assertEquals(2, runBlocking { store.getUserStatus().first() })
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun emptyFieldsAndWrongPasswords() {
        account("2025550902")
        openSignIn()
        signInOnScreen("2025550902", "")
        // An empty password is reported in a dialog that names the field, while an empty phone
        // number on the next attempt is set as the field's error.
        assertTrue(waitDialog("Field should not be empty").contains("Password"))
        signInOnScreen("", "Passw0rd!1")
        assertEquals("Field should not be empty", activity.findViewById<EditText>(R.id.et_phone_number)!!.error)

        // A non-empty value is stored first so that its clearing after the fifth failure can be
        // seen.
        runBlocking { store.setBriveTo("447700900101") }
        for (count in 1..4) {
            signInOnScreen("2025550902", "Wrong0ne!!")
            // Waiting for the count to equal the loop number before the next attempt counts each
            // failure once: 1 after the first wrong password, 4 after the fourth.
            waitUntil { runBlocking { store.getFailedLoginCount() } == count }
            assertTrue(dialog().contains("Wrong phone number or password"))
        }
        signInOnScreen("2025550902", "Wrong0ne!!")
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
        signInOnScreen("0202 555 0903", "Passw0rd!1")
        assertTrue(waitFor("Verification code").contains("+1 2025550903")) // spaces and one leading 0 dropped
        // This answer is handed over while the verification screen is shown, and its store entity
        // sets hasEntityKey. The code sent at sign-in still has to be typed afterwards.
        signedInWith("{\"androidSubscriptionEntity\":{}}", "{}") // as verifying answers for an account with subscriptions
        assertEquals(true, stored(PrefsKeys.hasEntityKey))
        type(R.id.otpView, BackendServer.lastOtp("12025550903"))
        tap("Verify")
        waitUntil { token().isNotEmpty() } // the code sent at sign-in verifies the account
    }

    @Test
    fun unverifiedAccountWithNothingStoredVerifiesWithTheServersId() {
        api("POST", "v2/user/auth/register", mapOf("fullName" to "Ida Noor", "password" to "Passw0rd!1",
            "phoneCode" to "+1", "phoneNumber" to "2025550910", "grecaptchaResponse" to "test"))
        openSignIn() // no sign-up on this device: no user_id stored
        signInOnScreen("2025550910", "Passw0rd!1")
        waitFor("Verification code")
        type(R.id.otpView, BackendServer.lastOtp("12025550910"))
        tap("Verify")
        waitUntil { token().isNotEmpty() }
        // With no purchases to report, the newly verified user is led on to choosing a country.
        playPurchases()
        waitFor("Select your country")
    }

    @Test
    fun aStoreEntityOnAnyOfTheSubscriptionsCounts() {
        openSignIn()
        // The entity is on the first of two subscriptions only, and status 2 still follows.
        signedInWith("{\"androidSubscriptionEntity\":{}}", "{}")
        assertEquals(2, runBlocking { store.getUserStatus().first() })
    }

    @Test
    fun aServerErrorThatIsNotJsonShowsTheErrorDialog() {
        val plain = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        plain.createContext("/api/") { ex ->
            ex.sendResponseHeaders(502, 11)
            ex.responseBody.use { it.write("Bad Gateway".toByteArray()) }
        }
        plain.start()
        // The property is set before launch, so the app started by openSignIn sends its requests
        // to this server.
        System.setProperty("briveto.api.url", "http://127.0.0.1:${plain.address.port}/api/")
        openSignIn()
        signInOnScreen("2025550912", "Passw0rd!1")
        assertFalse(waitDialog("Try again").contains("No Internet Connection")) // the server answered
        plain.stop(0)
    }

    @Test
    fun signInWithAPurchaseOfAnotherNumberRestoresItAndGoesHome() {
        // subscriber gives the new account's number details as its second value, and the restore
        // dialog must show their phoneNumber after a "+".
        val (_, number) = subscriber("2025550904", "Cy Lum", "j9-purchase-2")
        account("2025550905", name = "Dee Moss")
        openSignIn()
        signInOnScreen("2025550905", "Passw0rd!1")
        waitUntil { token().isNotEmpty() }
        // This purchase token belongs to the subscription of 2025550904, not to the account signed
        // in.
        playPurchases(purchase("vn_monthly", "j9-purchase-2"))
        assertTrue(waitDialog("Purchase already in use").contains("+${number["phoneNumber"]}"))
        tapInDialog("Restore")
        waitFor("Hey Dee")
        val info = api("GET", "v1/info", token = token())["data"] as Map<*, *>
        // After the restore, the signed-in account holds exactly one subscription, read straight
        // from the API with the stored token.
        assertEquals(1, (info["subscriptions"] as List<*>).size)
    }

    @Test
    fun aValidatedPurchaseAtSignInGoesHome() {
        val user = account("2025550906")
        api("POST", "v1/reserve/447700900204", token = user["token"] as String)
        openSignIn()
        signInOnScreen("2025550906", "Passw0rd!1")
        waitUntil { token().isNotEmpty() }
        playPurchases(purchase("vn_monthly", "j9-purchase-3"))
        waitFor("Hey ")
        val info = api("GET", "v1/info", token = token())["data"] as Map<*, *>
        assertEquals(1, (info["subscriptions"] as List<*>).size)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestRetried() {
        val user = account("2025550907", name = "Eva Cruz")
        signedIn(user)
        // Home still opens after expireAccessTokens, and the stored token then differs from the
        // one signedIn stored, so a new token was fetched and saved.
        BackendServer.expireAccessTokens()
        launch()
        waitFor("Hey Eva")
        assertNotEquals(user["token"], token())
    }

    @Test
    fun failedRefreshEndsTheSession() {
        val user = account("2025550908", name = "Fay Gold")
        signedIn(user)
        // The app still holds this token, so at launch it returns to Login and shows the
        // session-expired toast.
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
        tapInDialog("Yes")
        waitFor("Login")
        assertEquals("", token())
        // A plain HttpURLConnection reads the server's own answer to the old token, apart from the
        // app.
        val info = java.net.URL(server.baseUrl() + "v1/info").openConnection() as java.net.HttpURLConnection
        info.setRequestProperty("Authorization", "Bearer ${user["token"]}")
        assertEquals(401, info.responseCode) // the server ended the session
    }

    /**
     * A missing token reads as "", so isNotEmpty and equality checks work before any sign-in and
     * after logout.
     */
    private fun token() = stored(PrefsKeys.tokenKey) ?: ""

    /** The login answer of a verified user holding these subscriptions, handed to the screen shown (which acts on it at once). */
    private fun signedInWith(vararg subscriptions: String) {
        // Each argument becomes one element of the subscriptions array, joined with ", ". For
        // example, signedInWith("{}") gives "subscriptions":[{}], and no arguments give an empty
        // array.
        val json = "{\"responseCode\":200,\"data\":{\"id\":1,\"isVerified\":true,\"subscriptions\":[${subscriptions.joinToString()}]}}"
        // The nav host's primary navigation fragment is the screen shown, and the cast fails
        // unless that screen is a BaseAuthFragment, as Login and verification are here.
        val shown = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as BaseAuthFragment<*>
        shown.authViewModel.registrationSignInResponse.value =
            ApiResult.Success(Gson().fromJson(json, object : TypeToken<ResponseObject<RegisterLoginResponse>>() {}.type))
    }

    private fun openSignIn() {
        launch()
        waitFor("Let's Get Started")
        tap("Sign In")
        waitFor("Login")
    }

    private fun signInOnScreen(phone: String, password: String) {
        // The country is fixed to code 1 before typing, so every number here is read as a +1
        // number.
        activity.findViewById<CountryCodePicker>(R.id.county_picker)!!.setCountryForPhoneCode(1)
        type(R.id.et_phone_number, phone)
        type(R.id.et_password, password)
        tap("Login")
        idle(300)
    }
}
