/*
 * Turns the generated password binding's inflate call into a singleton function object that is
 * passed to the base fragment's constructor when the screen builds its views.
 */
package com.miveza.briveto.app.update_password

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentUpdatePasswordBinding

object UpdatePasswordBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdatePasswordBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUpdatePasswordBinding {
        return FragmentUpdatePasswordBinding.inflate(inflater, parent, attachToParent)
    }
}
