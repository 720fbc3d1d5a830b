package app.auth

/**
 * Overwrites any earlier status, including the subscribed value 2.
 */
suspend fun BaseAuthFragment<*>.saveSignedInStatus(){
    // Sets user status to 1: signed in, with no store subscription known yet.
    prefsStore.setUserStatus(1)
}
