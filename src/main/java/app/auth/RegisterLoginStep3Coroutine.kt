package app.auth

/**
 * Marks the stored user status as 1; steps 6 writes the same value.
 */
suspend fun registerLoginStep3Coroutine(fragment: BaseAuthFragment<*>) {
	fragment.prefsStore.setUserStatus(1)
}
