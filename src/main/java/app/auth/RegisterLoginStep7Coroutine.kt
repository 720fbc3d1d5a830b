package app.auth

suspend fun registerLoginStep7Coroutine(
		fragment: BaseAuthFragment<*>
) {
	// Records now in epoch milliseconds as the OTP send time.
	fragment.prefsStore.setOtpSentTime(System.currentTimeMillis())
}
