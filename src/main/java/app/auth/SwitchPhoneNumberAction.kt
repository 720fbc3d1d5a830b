package app.auth

class SwitchPhoneNumberAction(private val viewModel: BaseAuthFragment<*>) :
    () -> Unit {

    override fun invoke() {
        // Throws when no token is set, before the loading view shows, so a missing token never
        // leaves the loading view up.
        val tokenKey = viewModel.pendingText ?: throw UninitializedPropertyAccessException("token")
        viewModel.showLoadingView()
        viewModel.pendingText = tokenKey
        viewModel.authViewModel.switchPhoneNumber(tokenKey)
    }
}
