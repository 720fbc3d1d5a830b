/*
 * Suspends until the prefs store's user-id flow emits, then returns that first value.
 */
package app.auth

import kotlinx.coroutines.flow.first

suspend fun readUserId(fragment: BaseAuthFragment<*>) = fragment.prefsStore.getUserId().first()
