package my_account

import app.util.ErrorReporter
import com.google.gson.Gson
import com.miveza.briveto.app.my_account.MyAccountFragment
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class MyAccountLoadCoroutine(private val fragment: MyAccountFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * Shows the stored user's name (first row) and phone number (third row).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = Gson().fromJson(fragment.prefs.getUserInfo().first(), UserInfoResponse::class.java)
            ?: return
        fragment.binding.tvFirst.text = userInfo.fullName
        fragment.binding.tvThird.text = ErrorReporter.formatPhoneNumber(
            "+${userInfo.phoneCode}${userInfo.phoneNumber}", fragment.requireContext()
        )
    }
}
