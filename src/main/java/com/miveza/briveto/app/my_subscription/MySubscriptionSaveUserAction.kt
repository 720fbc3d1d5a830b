package com.miveza.briveto.app.my_subscription

import kotlinx.coroutines.CoroutineScope

class MySubscriptionSaveUserAction(
    private val fragment: MySubscriptionFragment,
    private val userJson: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Stores the user info JSON returned by the server.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The JSON is stored as received, through the fragment's prefsStoreImpl.
        fragment.prefsStoreImpl.setUserInfo(userJson)
    }
}
