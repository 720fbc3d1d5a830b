/*
 * Posts navigateRunnable to the main looper 1500 ms after each resume and removes it on pause, so
 * it runs only if the fragment stays resumed for the whole delay.
 */
package com.miveza.briveto.app.splash

import android.os.Handler
import android.os.Looper
import splash.SplashBaseFragment
import javax.inject.Inject
import kotlin.properties.Delegates
import app.prefs.PrefsStoreImpl

class SplashFragment : SplashBaseFragment(SplashBindingInflater) {

    @Inject
    lateinit var prefsStore: PrefsStoreImpl

    private val handler = Handler(Looper.getMainLooper())

    private var userStatus: Int by Delegates.notNull()

    private val navigateRunnable = NavigateRunnable(this)

    override fun onPause() {
        super.onPause()
        // Removing the callback here stops a pending run from firing once the fragment has left
        // the foreground.
        handler.removeCallbacks(navigateRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(navigateRunnable, 1500L)
    }

}
