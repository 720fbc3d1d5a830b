/*
 * Drives the forgot-password flow through the UI against the stub backend: phone entry, the
 * one-time code read back from BackendServer, and the new-password form. Each test creates its own
 * account on a distinct number. It opens the screen through openForgotPassword and sets the
 * country with phone before typing. The final checks sign in straight against the server rather
 * than through the UI.
 */
package com.miveza.briveto

import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

class ForgotPasswordTest : AppTest() {

    @Test
    fun forgotPasswordThenCodeThenNewPassword() {
        account("2025550951", password = "OldPassw0rd!!")
        openForgotPassword()
        phone("0202 555 0951")
        tap("Send")
        assertTrue(waitFor("Verification code").contains("+1 2025550951")) // spaces and one leading 0 dropped
        // The stub keys the last code it sent by country code plus national digits, so country 1
        // and "2025550951" give "12025550951".
        type(R.id.otpView, BackendServer.lastOtp("12025550951"))
        tap("Verify")
        waitFor("Reset password")
        type(R.id.et_password1, "NewPassw00rd!!")
        type(R.id.et_password2, "NewPassw00rd!!")
        tap("Proceed")
        waitFor("Login")

        // The old password must now be refused, with the same code a wrong password gets, and the
        // new one accepted with 200.
        assertEquals(40002.0, signIn("2025550951", "OldPassw0rd!!")["responseCode"])
        assertEquals(200.0, signIn("2025550951", "NewPassw00rd!!")["responseCode"])
    }

    @Test
    fun unknownPhoneWrongCodeAndResend() {
        account("2025550952")
        openForgotPassword()
        phone("2025550000")
        tap("Send")
        waitDialog("No account with this phone number")

        phone("2025550952")
        tap("Send")
        waitFor("Verification code")
        val first = BackendServer.lastOtp("12025550952")
        // Types a code that is sure to differ from the one sent, so the rejection is tested even
        // if the stub happened to send all zeros.
        type(R.id.otpView, if (first == "000000") "111111" else "000000")
        tap("Verify")
        waitDialog("The verification code is not correct")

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

        // The three cases fix the order of the checks: "" against "x" reports a mismatch, not an
        // empty field, so matching is checked before emptiness, and strength is checked last.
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
        // The message is the second line of the dialog text; getOrElse gives "" when there is no
        // second line, so the assertion fails on a value rather than throwing.
        return dialog().lines().getOrElse(1) { "" }
    }

    private fun openForgotPassword() {
        launch()
        waitFor("Let's Get Started")
        tap("Sign In")
        waitFor("Login")
        tap("Forgot password?")
        waitFor("Send")
    }

    private fun phone(number: String) {
        // The picker is set to code 1 on every call, so the typed number is read as a US number
        // whatever the picker showed before.
        activity.findViewById<CountryCodePicker>(R.id.county_picker)!!.setCountryForPhoneCode(1)
        type(R.id.et_phone_number, number)
    }
}
