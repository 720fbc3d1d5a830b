package com.miveza.briveto.app.home

import app.briveto.observers.UserInfoLogger
import kotlinx.coroutines.CoroutineScope

class HomeStoreUserJsonAction(private val userJson: String) : suspend (CoroutineScope) -> Unit {

    /**
     * Logs the user info that was just stored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This only logs the JSON and stores nothing.
        UserInfoLogger(userJson).log()
    }
}
