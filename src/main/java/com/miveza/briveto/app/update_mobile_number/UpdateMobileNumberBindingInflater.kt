/*
 * Wraps the generated mobile-number binding's static inflate call in a singleton function object,
 * so the base fragment can take it as a constructor argument.
 */
package com.miveza.briveto.app.update_mobile_number

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentUpdateMobileNumberBinding

object UpdateMobileNumberBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateMobileNumberBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUpdateMobileNumberBinding {
        return FragmentUpdateMobileNumberBinding.inflate(inflater, parent, attachToParent)
    }

}
