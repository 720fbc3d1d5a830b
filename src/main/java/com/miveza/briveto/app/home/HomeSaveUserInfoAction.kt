package com.miveza.briveto.app.home

import kotlinx.coroutines.CoroutineScope

class HomeSaveUserInfoAction(private val fragment: HomeFragment, private val userJson: String) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Stores the user info JSON returned by the server.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The JSON is stored as received, with no parsing here.
        fragment.prefsStore.setUserInfo(userJson)
    }
}
