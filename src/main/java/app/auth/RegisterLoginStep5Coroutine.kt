package app.auth

import kotlinx.coroutines.flow.first

/**
 * Suspends until the stored user status emits once, then returns that value.
 */
suspend fun registerLoginStep5Coroutine(fragment: BaseAuthFragment<*>) = fragment.prefsStore.getUserStatus().first()
