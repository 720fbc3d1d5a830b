package app.auth

import kotlinx.coroutines.flow.first

// Reads the current user status once.
suspend fun BaseAuthFragment<*>.readUserStatus() =
    prefsStore.getUserStatus().first()
