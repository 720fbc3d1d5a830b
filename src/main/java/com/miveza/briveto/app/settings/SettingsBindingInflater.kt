/*
 * Wraps FragmentSettingsBinding.inflate as a three-argument function object, so the settings base
 * fragment receives layout inflation as a constructor value.
 */
package com.miveza.briveto.app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentSettingsBinding

object SettingsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSettingsBinding> {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentSettingsBinding = FragmentSettingsBinding.inflate(inflater, container, attachToParent)
}
