/*
 * Checks where the splash screen leads: to onboarding on a fresh install, and home when a session
 * is set up before launch.
 */
package com.miveza.briveto

import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun freshInstallGoesFromSplashToOnboarding() {
        launch()
        waitFor("Let's Get Started")
    }

    @Test
    fun signedInUserGoesFromSplashToHome() {
        signedIn(account("2025550101", name = "Ana Diaz"))
        launch()
        waitFor("Ana")
    }
}
