package app.auth

suspend fun switchPhoneNumberCoroutine(viewModel: BaseAuthFragment<*>) {
    // Sets the stored user status to 2; setUserStatus suspends, so callers need a coroutine.
    viewModel.prefsStore.setUserStatus(2)
}
