package app.auth

/**
 * The only observer shown that writes user status 2 instead of 1.
 */
suspend fun BaseAuthFragment<*>.setupObserverFour(){
    prefsStore.setUserStatus(2)
}
