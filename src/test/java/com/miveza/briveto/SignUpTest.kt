/*
 * Robolectric tests of onboarding and sign-up, built on AppTest's helpers. openSignUp reaches the
 * form, fill types it under a country code, click presses a view by id, and signUp chains them
 * until the account is created. The tests then check the verification screen, the resend
 * countdown, the field rules and the error dialogs. They read the sent code from
 * BackendServer.lastOtp and the results from stored preferences.
 */
package com.miveza.briveto

import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedDispatcher
import androidx.viewpager2.widget.ViewPager2
import app.prefs.PrefsStoreImpl.PrefsKeys
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import stubs.backend.BackendServer

class SignUpTest : AppTest() {

    @Test
    fun onboardingShowsThreeSlidesThenOpensSignInOrSignUp() {
        launch()
        waitFor("Let's Get Started")
        val indicator = activity.findViewById<ScrollingPagerIndicator>(R.id.indicator)!!
        // the dots the library's ViewPager2 attacher counted from the pager's adapter
        assertEquals(3, ScrollingPagerIndicator::class.java.getDeclaredField("itemCount")
            .apply { isAccessible = true }.getInt(indicator))
        val pager = activity.findViewById<ViewPager2>(R.id.rv_onBoarding)!!
        pager.currentItem = 1
        waitFor("Share your virtual number")
        pager.currentItem = 2
        waitFor("Zero Reliance On Physical Location")

        // The dispatcher's private callback list is read once, and the field's own collection is
        // kept, so later size reads see callbacks added and removed.
        val handlers = OnBackPressedDispatcher::class.java.getDeclaredField("mOnBackPressedCallbacks")
            .apply { isAccessible = true }.get(activity.onBackPressedDispatcher) as Collection<*>
        val before = handlers.size
        tap("Sign In")
        waitFor("Login")
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Let's Get Started")
        assertEquals(before, handlers.size) // the screen left took its back handler with it
        tap("Let's Get Started")
        // The screen text also carries the destination's name, which shows that the sign-up screen
        // itself opened.
        assertTrue(waitFor("Create Account").contains("SignUpFragment"))
    }

    @Test
    fun theTextedCodeSignsTheNewUserInAndLeadsToChoosingANumber() {
        signUp("Omar Haddad", "7700 900124")
        val shown = waitFor("Verification code")
        assertTrue(shown, shown.contains("enter the code we sent to +44 7700900124"))
        // "00:5" matches any of 00:50 to 00:59, the first seconds of the countdown.
        assertTrue(shown.contains("Resend code in 00:5"))
        // The user id is the country code followed by the digits without spaces: 44 and "7700
        // 900124" give "447700900124".
        assertEquals("447700900124", runBlocking { store.getUserId().first() })
        assertTrue(System.currentTimeMillis() - runBlocking { store.getOtpSentTimeFlow().first() } < 10_000)
        type(R.id.otpView, BackendServer.lastOtp("447700900124"))
        tap("Verify")
        waitUntil { stored(PrefsKeys.tokenKey) != null }
        assertTrue(stored(PrefsKeys.refreshTokenKey)!!.isNotEmpty())
        // Verified without a subscription, the user gets status 1, where SignInTest's subscriber
        // gets 2.
        assertEquals(1, stored(PrefsKeys.userStatusKey))
        playPurchases()
        waitFor("Select your country")
    }

    @Test
    fun resendWaitsSixtySecondsThenSendsANewCodeAndCountsDownAgain() {
        signUp("Lina Park", "7700 900125")
        waitFor("Resend code in 00:5")
        val resend = activity.findViewById<View>(R.id.btn_resend_code)!!
        idle(30_000)
        // After 30 s of idle time about 30 s should be left, and the range 20 to 31 allows for the
        // time spent before idling.
        val left = Regex("in 00:(\\d\\d)").find(screen())!!.groupValues[1].toInt()
        assertTrue("$left s left", left in 20..31)
        assertEquals(0.1f, resend.alpha)
        assertFalse(resend.isClickable)

        // 30 s plus 31 s passes the 60 s wait, so the countdown shows 00:00 and the button turns
        // usable.
        idle(31_000)
        waitFor("Resend code in 00:00")
        assertEquals(1.0f, resend.alpha)
        assertTrue(resend.isClickable)
        val first = BackendServer.lastOtp("447700900125")
        tap("Resend code")
        waitFor("Resend code in 00:5")
        assertNotEquals(first, BackendServer.lastOtp("447700900125"))
        assertFalse(resend.isClickable)
    }

    @Test
    fun nameTakesLettersAndSpacesUpToFiftyAndThePasswordChecklistFollowsTyping() {
        openSignUp()
        val name = activity.findViewById<EditText>(R.id.et_full_name)!!
        val nameLayout = activity.findViewById<TextInputLayout>(R.id.ti_full_name)!!
        // Appending one character at a time lets the name field check each one as it arrives, so
        // the digit in "Maya3" is dropped.
        fun typeKeys(text: String) = text.forEach { name.text.append(it) } // one key at a time, as a user types
        typeKeys("Maya3")
        assertEquals("Maya", name.text.toString())
        assertEquals("Use letters and spaces only, up to 50 characters", nameLayout.error)
        typeKeys(" Stone")
        assertEquals("Maya Stone", name.text.toString())
        assertNull(nameLayout.error)
        // "Maya Stone" has 10 characters, so 41 more would make 51. The field keeps 50 and shows
        // the error again.
        typeKeys("a".repeat(41))
        assertEquals(50, name.text.length)
        assertTrue(nameLayout.error != null)

        val rules = listOf(R.id.tv_password_length, R.id.tv_password_uppercase, R.id.tv_password_lowercase,
            R.id.tv_password_digit, R.id.tv_password_special)
        // A rule counts as met when its row is drawn at full alpha, in the order listed.
        fun met() = rules.map { activity.findViewById<View>(it)!!.alpha == 1.0f }
        type(R.id.et_password, "abc")
        assertEquals(listOf(false, false, true, false, false), met())
        type(R.id.et_password, "Abc1!x")
        // "Abc1!x" has six characters and an upper and a lower case letter, but its single digit
        // and single special character leave those two rules unmet. "Abc12!!x", with two of each,
        // meets all five.
        assertEquals(listOf(true, true, true, false, false), met())
        type(R.id.et_password, "Abc12!!x")
        assertEquals(listOf(true, true, true, true, true), met())
    }

    @Test
    fun emptyFieldsAndAPasswordAgainstTheRuleAreMarkedAndNothingIsSent() {
        openSignUp()
        click(R.id.btn_sign_up)
        for (id in listOf(R.id.et_full_name, R.id.et_phone_number, R.id.et_password)) {
            assertEquals("Field should not be empty", activity.findViewById<EditText>(id)!!.error)
        }
        // "Abcdef1!" has eight characters but only one digit and one special character, so the
        // form rejects it at submit.
        fill("Maya Stone", "7700 900126", "Abcdef1!")
        click(R.id.btn_sign_up)
        assertTrue(activity.findViewById<EditText>(R.id.et_password)!!.error.startsWith("Password must be at least 6"))
        idle(500)
        // No code was recorded for the number, so no registration reached the backend.
        assertNull(BackendServer.lastOtp("447700900126"))
        assertTrue(screen().contains("SignUpFragment"))
    }

    @Test
    fun aFailedRegisterShowsTheErrorDialogWhoseRetrySendsAgain() {
        val taken = account("2025550127")
        openSignUp()
        // Code 1 with "202 555 0127" gives the number that account registered, so registration
        // fails as taken.
        fill("Sam Lee", "202 555 0127", "Abc12!!x", code = 1)
        click(R.id.btn_sign_up)
        assertTrue(waitDialog("Account exists").contains("This phone number already has an account"))

        // Deleting that account with its token frees the number, so the dialog's retry sends the
        // same form again and now succeeds.
        api("DELETE", "v1/user/deleteAccount", token = taken["token"] as String)
        tapInDialog("Try again")
        waitFor("Account Created")
        waitFor("Verification code")
    }

    @Test
    fun aWrongCodeShowsTheErrorDialog() {
        signUp("Noor Ali", "7700 900128")
        waitFor("Verification code")
        val right = BackendServer.lastOtp("447700900128")!!
        type(R.id.otpView, if (right == "000000") "111111" else "000000")
        tap("Verify")
        assertTrue(waitDialog("Invalid code").contains("The verification code is not correct"))
        assertNull(stored(PrefsKeys.tokenKey))
        assertTrue(screen().contains("VerificationCodeFragment"))
    }

    /** From the app's start to the filled sign-up form sent, with a UK number. */
    private fun signUp(name: String, phone: String) {
        openSignUp()
        fill(name, phone, "Abc12!!x")
        click(R.id.btn_sign_up)
        waitFor("Account Created")
    }

    private fun openSignUp() {
        launch()
        waitFor("Let's Get Started")
        tap("Let's Get Started")
        waitFor("Create Account")
    }

    private fun fill(name: String, phone: String, password: String, code: Int = 44) {
        // The country code is 44 unless given, and the test against a +1 account passes 1.
        activity.findViewById<CountryCodePicker>(R.id.county_picker)!!.setCountryForPhoneCode(code)
        type(R.id.et_full_name, name)
        type(R.id.et_phone_number, phone)
        type(R.id.et_password, password)
    }

    /** The "Create Account" title and button share their text: the button is pressed by its id. */
    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle(100)
    }
}
