/*
 * Supplies the binding factory passed to BaseMyAccountFragment, forwarding every argument to
 * FragmentMyAccountBinding.inflate.
 */
package com.miveza.briveto.app.my_account

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentMyAccountBinding

object MyAccountFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyAccountBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMyAccountBinding {
        return FragmentMyAccountBinding.inflate(inflater, parent, attachToParent)
    }
}
