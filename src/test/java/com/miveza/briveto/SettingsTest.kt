/*
 * Covers the settings area of a signed-in app: the main screen with and without a subscription,
 * language switching, name and password changes, the mobile-number screen and account deletion.
 * Accounts come from account or subscriber and are stored with signedIn before launch. After a
 * step that recreates or restarts the activity, the test reassigns activity, because the later
 * helpers look up views in it. Server-side effects are checked with direct API calls and sign-ins,
 * local ones through the data store.
 */
package com.miveza.briveto

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.updatepassword.PasswordProgressFragment
import com.google.android.material.textfield.TextInputLayout
import com.miveza.briveto.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    @Test
    fun settingsShowsNameNumberLanguageAndRows() {
        signedIn(subscriber("2025552201", "Nora Hale").first, 2)
        launch()
        waitFor("Hey Nora")
        tap("Settings")
        val shown = waitFor("Nora Hale")
        for (text in listOf("+1 202-555-2201", "My Account", "My Subscription", "Explore plans", "Language", "English",
                "Help Center", "FAQ", "Terms and Conditions", "Logout")) assertTrue("$text in\n$shown", shown.contains(text))
        assertFalse(shown.contains("App configuration"))
    }

    @Test
    fun withoutASubscriptionSettingsShowsOnlyTheAppConfigurationPart() {
        signedIn(account("2025552202", name = "Ivo Marsh"))
        launch()
        waitFor("Your journey starts now")
        assertEquals(3, runBlocking { store.getUserStatus().first() })
        tap("Settings")
        val shown = waitFor("App configuration")
        for (text in listOf("My Account", "My Subscription", "+1 202-555-2202")) assertFalse("$text in\n$shown", shown.contains(text))
        assertTrue(shown.contains("Ivo Marsh") && shown.contains("Language") && shown.contains("FAQ"))
    }

    @Test
    fun arabicRecreatesTheActivityRightToLeftAndLaterRequestsAskForArabic() {
        val relay = Relay(server.baseUrl())
        try {
            System.setProperty("briveto.api.url", relay.url)
            signedIn(subscriber("2025552203", "Sara Noor").first, 2)
            launch()
            waitFor("Hey Sara")
            tap("Settings")
            waitFor("Sara Noor")
            // The version string is absent in English and is expected, inside the Arabic label,
            // after the switch.
            assertFalse(screen().contains("1.011.045"))
            // The relay records each request as method, path and language, so this confirms
            // English was asked for before the switch.
            assertTrue(relay.seen.toString(), relay.seen.contains("GET v1/info en"))
            tap("Language")
            tap("Arabic")
            // Cleared after choosing but before Save, so only requests made from saving onward are
            // checked.
            relay.seen.clear()
            tap("Save")
            idle(2000)
            // Saving recreates the activity; the controller hands back the live instance, without
            // which later lookups would read the old one.
            activity = controller.get()
            val shown = waitFor("الإصدار 1.011.045")
            assertTrue(shown.contains("العربية") && shown.contains("حسابي"))
            assertEquals(View.LAYOUT_DIRECTION_RTL, activity.window.decorView.layoutDirection)
            activity.findViewById<View>(R.id.btn_my_virtual_number)!!.performClick()
            idle(2000)
            assertTrue(relay.seen.toString(), relay.seen.contains("GET v1/info ar"))
            // No request after the switch still asks for English.
            assertFalse(relay.seen.toString(), relay.seen.any { it.endsWith(" en") })
        } finally {
            relay.stop()
        }
    }

    @Test
    fun saveWithoutChoosingAnotherLanguageJustClosesTheScreen() {
        signedIn(account("2025552204", name = "Tom Reyes"))
        launch()
        waitFor("Hey Tom")
        tap("Settings")
        tap("Language")
        tap("Save")
        idle(2000)
        // The controller's current instance is taken again, as after the Arabic switch, so the
        // checks read whichever activity is live.
        activity = controller.get()
        val shown = waitFor("Tom Reyes")
        assertTrue(shown.contains("App configuration") && shown.contains("English"))
        // The stored language stays EN when none other was chosen.
        assertEquals("EN", app.getValue("language", ""))
    }

    @Test
    fun newFullNameIsSentStoredAndShownInSettings() {
        val (user, _) = subscriber("2025552205", "Lea Brandt")
        signedIn(user, 2)
        launch()
        waitFor("Hey Lea")
        tap("Settings")
        tap("My Account")
        tap("Lea Brandt")
        // Spaces are typed around the name; the server and the stored info must both hold it
        // without them.
        type(R.id.et_full_name, "  Lea Brandt-Ruiz ")
        tap("Save")
        waitFor("Change password")
        activity.findViewById<View>(R.id.iv)!!.performClick()
        idle(500)
        waitFor("Lea Brandt-Ruiz")
        assertEquals("Lea Brandt-Ruiz", (api("GET", "v1/info", token = user["token"] as String)["data"] as Map<*, *>)["fullName"])
        // The stored user info is a JSON string, so the check looks for the field within its text.
        assertTrue(runBlocking { store.getUserInfo().first() }.contains("\"fullName\":\"Lea Brandt-Ruiz\""))
    }

    @Test
    fun newPasswordShowsThePasswordUpdatedSheetAndSignInTakesIt() {
        signedIn(subscriber("2025552206", "Ken Adler").first, 2)
        launch()
        waitFor("Hey Ken")
        tap("Settings")
        tap("My Account")
        tap("Change password")
        type(R.id.et_old_password, "Passw0rd!1")
        type(R.id.et_new_password, "N3w#Pass9!")
        type(R.id.et_retype_new_password, "N3w#Pass9!")
        tap("Save")
        idle(1000)
        // fragments walks the nested fragment managers as well, so the sheet is found even as a
        // child fragment; single requires exactly one.
        val sheet = fragments().filterIsInstance<PasswordProgressFragment>().single()
        assertTrue(sheet.isVisible)
        // The sheet removes itself within the wait, and the account screen shows again.
        idle(3000)
        assertFalse(sheet.isAdded)
        waitFor("Delete Account")
        assertEquals(200.0, signIn("2025552206", "N3w#Pass9!")["responseCode"])
        assertEquals(40002.0, signIn("2025552206", "Passw0rd!1")["responseCode"])
    }

    @Test
    fun passwordFormNamesEachRuleAndTheServerRefusesAWrongCurrentPassword() {
        signedIn(subscriber("2025552207", "Eva Lind").first, 2)
        launch()
        waitFor("Hey Eva")
        tap("Settings")
        tap("My Account")
        tap("Change password")
        // With the form empty, the first error is put on the new-password field.
        tap("Save")
        assertEquals("Field should not be empty", error(R.id.ti_new_password))
        type(R.id.et_new_password, "weakpass")
        tap("Save")
        assertTrue(error(R.id.ti_new_password)!!.startsWith("Password must be at least 6 characters"))
        type(R.id.et_new_password, "N3w#Pass9!")
        type(R.id.et_retype_new_password, "N3w#Pass9?")
        tap("Save")
        assertEquals("Passwords do not match", error(R.id.ti_retype_new_password))
        // A wrong current password passes the local checks, so only the server refuses it, and the
        // old password still signs in afterwards.
        type(R.id.et_old_password, "Wrong#Pass12")
        type(R.id.et_retype_new_password, "N3w#Pass9!")
        tap("Save")
        idle(1000)
        assertTrue(dialog().contains("The current password is not correct"))
        assertEquals(200.0, signIn("2025552207", "Passw0rd!1")["responseCode"])
    }

    @Test
    fun mobileNumberScreenOpensFromMyAccountWithItsField() {
        signedIn(subscriber("2025552208", "Ali Rahman").first, 2)
        launch()
        waitFor("Hey Ali")
        tap("Settings")
        tap("My Account")
        tap("+1 202-555-2208")
        val shown = waitFor("Mobile number")
        assertTrue(shown.contains("[field Phone number]"))
    }

    @Test
    fun deletingTheAccountClearsLocalDataAndStartsAgainAtTheSplash() {
        val (user, _) = subscriber("2025552209", "Rob Stone")
        signedIn(user, 2)
        launch()
        waitFor("Hey Rob")
        tap("Settings")
        tap("My Account")
        tap("Delete Account")
        waitFor("sorry to see you go")
        val button = activity.findViewById<TextView>(R.id.btn_save)!!
        assertFalse(button.isEnabled)
        // Each pair is a typed text and whether Save should enable: case is ignored, a trailing
        // space is not, and an Arabic word is also accepted; the tint follows the enabled state.
        for ((text, enabled) in listOf("DeLeTe" to true, "delete " to false, "حذف" to true, "remove" to false)) {
            type(R.id.et_confirm_delete, text)
            assertEquals(text, enabled, button.isEnabled)
            assertEquals(text, tint(if (enabled) R.color.red_fb else R.color.light_blue_white), button.backgroundTintList)
        }
        // The clear icon empties the field, which disables Save again.
        activity.findViewById<View>(R.id.iv_clear_text)!!.performClick()
        idle()
        assertEquals("", activity.findViewById<EditText>(R.id.et_confirm_delete)!!.text.toString())
        assertFalse(button.isEnabled)
        type(R.id.et_confirm_delete, "delete")
        button.performClick()
        idle(1000)
        // After deletion the old credentials are refused, the stored status is 0 and the stored
        // user info is empty.
        assertEquals(40002.0, signIn("2025552209", "Passw0rd!1")["responseCode"])
        assertEquals(0, runBlocking { store.getUserStatus().first() })
        assertEquals("", runBlocking { store.getUserInfo().first() })
        assertTrue(activity.isFinishing)
        // The activity finishes and starts MainActivity; the test builds it from that same intent
        // to check that the app starts over at the splash.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor("Let's Get Started")
    }

    // ---- helpers ----

    private fun fragments(): List<Fragment> {
        // Collects each fragment and, recursively, all of its child fragments.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /**
     * Returns the field's error text, or null when none is shown.
     */
    private fun error(id: Int) = activity.findViewById<TextInputLayout>(id)!!.error?.toString()

    private fun tint(color: Int) = ColorStateList.valueOf(ContextCompat.getColor(activity, color))
}
