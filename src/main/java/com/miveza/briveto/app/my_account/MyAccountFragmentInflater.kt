package com.miveza.briveto.app.my_account

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentMyAccountBinding

/**
 * Binding factory for the account screen; it passes inflater, parent and attach flag straight to
 * the generated inflate.
 */
object MyAccountFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyAccountBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentMyAccountBinding {
        return FragmentMyAccountBinding.inflate(p1 , p2 , p3)
    }
}
