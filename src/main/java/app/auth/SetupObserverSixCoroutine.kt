package app.auth

/**
 * Writes user status 1, the same as the observer two and three functions.
 */
suspend fun BaseAuthFragment<*>.setupObserverSix(){
    prefsStore.setUserStatus(1)
}
