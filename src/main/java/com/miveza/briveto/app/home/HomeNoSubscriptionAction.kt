package com.miveza.briveto.app.home

import kotlinx.coroutines.CoroutineScope

class HomeNoSubscriptionAction(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * User status 3: signed in without a subscription.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the stored status changes, and nothing on screen is updated here.
        fragment.prefsStore.setUserStatus(3)
    }
}
