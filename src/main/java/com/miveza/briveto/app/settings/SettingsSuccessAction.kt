package com.miveza.briveto.app.settings

import kotlinx.coroutines.CoroutineScope

class SettingsSuccessAction(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The server has ended the session: the signed-in user's data is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs only after a successful logout response, never before the request.
        fragment.prefsStoreImpl.clearUserData()
    }
}
