package app.auth

import com.miveza.briveto.app.BaseAuthFragment

class SwitchPhoneNumberAction(private val viewModel: BaseAuthFragment<*>) :
    () -> Unit {

    override fun invoke() {
        // Throws when no token is set, before the loading view shows, so a missing token never
        // leaves the loading view up.
        val tokenKey = viewModel.token ?: throw UninitializedPropertyAccessException("token")
        viewModel.showLoadingView()
        viewModel.token = tokenKey
        viewModel.authViewModel.switchPhoneNumber(tokenKey)
    }
}
