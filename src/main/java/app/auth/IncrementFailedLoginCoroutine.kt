/*
 * Increments and persists the fragment's failed-login count, and on reaching five clears the prefs
 * store and resets the count.
 */
package app.auth

suspend fun incrementFailedLoginCoroutine(
		fragment: BaseAuthFragment<*>
) {
	fragment.failedLoginAttempts++

	fragment.prefsStore.setFailedLoginCount(fragment.failedLoginAttempts)

	// Only an exact 5 triggers this, for example when the count goes from 4 to 5.
	if (fragment.failedLoginAttempts == 5) {

		fragment.prefsStore.clearDataStore()

		fragment.resetFailedLoginAttempts()
	}
}
