package com.miveza.briveto.app.home

import kotlinx.coroutines.CoroutineScope

class HomeActiveSubscriptionAction(private val fragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {

    /**
     * User status 2: signed in with a subscription.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the stored status changes, and nothing on screen is updated here.
        fragment.prefsStore.setUserStatus(2)
    }
}
