/*
 * Provides the splash screen's view-binding factory as a singleton function object that passes the
 * inflater, parent and attach flag straight to the generated binding.
 */
package com.miveza.briveto.app.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentSplashBinding

object SplashBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, parent, attachToParent)
    }

}
