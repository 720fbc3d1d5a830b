package app.auth

/**
 * Writes user status 2: signed in with a store subscription.
 */
suspend fun BaseAuthFragment<*>.saveSubscribedStatus(){
    // Overwrites any earlier status, including the signed-in value 1.
    prefsStore.setUserStatus(2)
}
