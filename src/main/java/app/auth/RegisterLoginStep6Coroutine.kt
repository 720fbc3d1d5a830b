package app.auth

suspend fun registerLoginStep6Coroutine(
		fragment: BaseAuthFragment<*>
) {
	// Resets the stored user status to 1.
	fragment.prefsStore.setUserStatus(1)
}
