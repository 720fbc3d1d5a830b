/*
 * Records the current wall-clock time, in epoch milliseconds, as the OTP sent time in the
 * fragment's prefs store.
 */
package app.auth

suspend fun saveOtpSentTime(
		fragment: BaseAuthFragment<*>
) {
	fragment.prefsStore.setOtpSentTime(System.currentTimeMillis())
}
