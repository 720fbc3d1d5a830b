package app.auth

/**
 * Marks the stored user status as 2.
 */
suspend fun registerLoginStep4Coroutine(fragment: BaseAuthFragment<*>) {
	fragment.prefsStore.setUserStatus(2)
}
