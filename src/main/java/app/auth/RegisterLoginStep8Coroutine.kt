package app.auth

suspend fun registerLoginStep8Coroutine(
		fragment: BaseAuthFragment<*>
) {
	// Records now in epoch milliseconds as the OTP send time.
	fragment.prefsStore.setOtpSentTime(System.currentTimeMillis())
}
