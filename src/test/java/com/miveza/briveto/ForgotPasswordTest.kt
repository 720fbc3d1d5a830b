package com.miveza.briveto

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.billing.BillingHelper
import app.billing.BillingResponseListener
import app.prefs.PrefsStoreImpl
import com.android.billingclient.api.BillingResult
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

class ForgotPasswordTest : AppTest() {

    /** Ends the activity, so that it and its screens leave EventBus before the next test. */
    @Test
    fun forgotPasswordThenCodeThenNewPassword() {
        account("2025550951", password = "OldPassw0rd!!")
        openForgotPassword()
        phone("0202 555 0951")
        tap("Send")
        assertTrue(waitFor("Verification code").contains("+1 2025550951")) // spaces and one leading 0 dropped
        type(R.id.otpView, BackendServer.lastOtp("12025550951"))
        tap("Verify")
        waitFor("Reset password")
        type(R.id.et_password1, "NewPassw00rd!!")
        type(R.id.et_password2, "NewPassw00rd!!")
        tap("Proceed")
        waitFor("Login")

        signIn("OldPassw0rd!!")
        assertTrue(waitDialog("Wrong phone number or password").isNotEmpty())
        signIn("NewPassw00rd!!")
        waitUntil { token().isNotEmpty() }
        // no subscription and no Play purchase: home
        val model = activity.subscriptionViewModel
        BillingResponseListener(BillingHelper(model.billingOutput, model.errorResponse, null), 1)
            .onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(0).build(), emptyList())
        waitFor("Hey ")
    }

    @Test
    fun unknownPhoneWrongCodeAndResend() {
        account("2025550952")
        openForgotPassword()
        phone("2025550000")
        tap("Send")
        assertTrue(waitDialog("No account with this phone number").isNotEmpty())

        phone("2025550952")
        tap("Send")
        waitFor("Verification code")
        val first = BackendServer.lastOtp("12025550952")
        type(R.id.otpView, if (first == "000000") "111111" else "000000")
        tap("Verify")
        assertTrue(waitDialog("The verification code is not correct").isNotEmpty())

        idle(61_000) // resend opens a minute after the code was sent
        tap("Resend code")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Resending OTP" }
        assertNotEquals(first, BackendServer.lastOtp("12025550952"))
    }

    @Test
    fun newPasswordChecksRunInOrder() {
        account("2025550953")
        openForgotPassword()
        phone("2025550953")
        tap("Send")
        waitFor("Verification code")
        type(R.id.otpView, BackendServer.lastOtp("12025550953"))
        tap("Verify")
        waitFor("Reset password")

        assertEquals("Passwords do not match", reset("", "x"))
        assertEquals("Field should not be empty", reset("", ""))
        assertTrue(reset("simple", "simple").startsWith("Password must be at least 6 characters"))
    }

    /** Types the new password twice, taps Proceed and returns the message the dialog shows. */
    private fun reset(first: String, second: String): String {
        type(R.id.et_password1, first)
        type(R.id.et_password2, second)
        tap("Proceed")
        idle(100)
        return dialog().lines().getOrElse(1) { "" }
    }

    private fun token() = runBlocking { store.dataStore.data.first()[PrefsStoreImpl.PrefsKeys.tokenKey] ?: "" }

    private fun openForgotPassword() {
        launch()
        waitFor("Let's Get Started")
        tap("Sign In")
        waitFor("Login")
        tap("Forgot password?")
        waitFor("Send")
    }

    private fun phone(number: String) {
        activity.findViewById<CountryCodePicker>(R.id.county_picker)!!.setCountryForPhoneCode(1)
        type(R.id.et_phone_number, number)
    }

    private fun signIn(password: String) {
        phone("2025550951")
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

    private fun waitUntil(check: () -> Boolean) {
        repeat(200) {
            if (check()) return
            idle(50)
        }
        fail("never came true; the screen shows:\n${screen()}\ndialog:\n${dialog()}")
    }
}
