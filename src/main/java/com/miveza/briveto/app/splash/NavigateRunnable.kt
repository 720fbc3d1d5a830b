package com.miveza.briveto.app.splash

import androidx.navigation.fragment.findNavController
import app.prefs.AccessTokenFlow
import com.miveza.briveto.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Leaves the splash screen: a signed-out user (status 0 or no stored token) goes to onboarding,
 * anyone else to home.
 */
class NavigateRunnable(private val fragment: SplashFragment) : Runnable {

    /**
     * runBlocking blocks the calling thread until both stored values are read.
     */
    override fun run() {
        val store = fragment.prefsStore
        val signedOut = runBlocking {
            // The token is read only when status is not 0, because || short-circuits.
            store.getUserStatus().first() == 0 || AccessTokenFlow(store.dataStore.data).first() == null
        }
        fragment.findNavController().navigate(
            if (signedOut) R.id.action_SplashFragment_to_OnBoardingFragment
            else R.id.action_SplashFragment_to_HomeFragment
        )
    }
}
