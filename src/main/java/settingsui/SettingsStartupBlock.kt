/*
 * A suspend block for the settings screen that fills its name and phone fields from the user info
 * stored as JSON in preferences. The fragment's binding is read when the block runs, not when it
 * is built.
 */
package settingsui

import android.widget.TextView
import app.prefs.PrefsStoreImpl
import app.util.DisplayFormat
import com.google.gson.Gson
import com.miveza.briveto.app.settings.SettingsFragment
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SettingsStartupBlock(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        showStoredUser(fragment.prefsStoreImpl, fragment.binding.tvName, fragment.binding.tvPhoneNumber)
}

/**
 * Shows the stored user's name and phone number; nothing is shown before a user info was stored.
 */
suspend fun showStoredUser(prefs: PrefsStoreImpl, name: TextView, phone: TextView) {
    // Only the first value of the flow is taken. Gson returns null for an empty string, and the
    // early return then leaves both fields as they were.
    val userInfo = Gson().fromJson(prefs.getUserInfo().first(), UserInfoResponse::class.java) ?: return
    name.text = userInfo.fullName
    // The code and the number are joined behind a plus before formatting: code 44 and 7700900123
    // give "+447700900123".
    phone.text = DisplayFormat.formatPhoneNumber("+${userInfo.phoneCode}${userInfo.phoneNumber}", phone.context)
}
