/*
 * Exposes the terms screen's binding inflation as a singleton function object that the base
 * fragment calls to build its views.
 */
package com.miveza.briveto.app.terms

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentTermsBinding

object TermsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTermsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTermsBinding {
        return FragmentTermsBinding.inflate(inflater, parent, attachToParent)
    }

}
