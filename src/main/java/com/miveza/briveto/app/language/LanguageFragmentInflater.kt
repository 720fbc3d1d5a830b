/*
 * Supplies the binding factory that LanguageFragment passes to its base class, forwarding every
 * argument to FragmentLanguageBinding.inflate.
 */
package com.miveza.briveto.app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentLanguageBinding

object LanguageFragmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageBinding{
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(inflater, parent, attachToParent)
    }
}
