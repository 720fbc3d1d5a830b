/*
 * Adapts the generated FragmentServicesBinding.inflate to a three-argument function object, so a
 * base fragment can receive the inflation step as a value.
 */
package com.miveza.briveto.app.services

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentServicesBinding

object ServicesBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentServicesBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentServicesBinding {
        return FragmentServicesBinding.inflate(
            inflater, container, attachToParent
        )
    }
}
