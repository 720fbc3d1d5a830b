package com.miveza.briveto.app.full_name

import kotlinx.coroutines.CoroutineScope

class FullNameSaveUserAction(private val fragment: FullNameFragment, private val userJson: String) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Stores the user info returned with the new name.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Needs fragment.helper to be assigned first, since it is lateinit.
        fragment.helper.setUserInfo(userJson)
    }
}
