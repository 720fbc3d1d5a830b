package settingsui

import app.util.ErrorReporter
import com.google.gson.Gson
import com.miveza.briveto.app.settings.SettingsFragment
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SettingsStartupBlock(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * Shows the stored user's name and phone number; nothing is shown before a user info was stored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = Gson().fromJson(fragment.prefsStoreImpl.getUserInfo().first(), UserInfoResponse::class.java)
            ?: return
        fragment.binding.tvName.text = userInfo.fullName
        fragment.binding.tvPhoneNumber.text = ErrorReporter.formatPhoneNumber(
            "+${userInfo.phoneCode}${userInfo.phoneNumber}", fragment.requireContext()
        )
    }
}
