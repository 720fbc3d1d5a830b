package app.auth

/**
 * Writes user status 1, matching the observer two and six functions.
 */
suspend fun BaseAuthFragment<*>.setupObserverThree() {
    prefsStore.setUserStatus(1)
}
