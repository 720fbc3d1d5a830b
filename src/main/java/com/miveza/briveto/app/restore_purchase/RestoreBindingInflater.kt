/*
 * Supplies the restore screen's view binding as a plain function object. The base fragment
 * receives it through its constructor and calls it with an inflater, an optional parent and an
 * attach flag.
 */
package com.miveza.briveto.app.restore_purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentRestorePurchaseBinding

/**
 * Inflates the restore screen's binding for RestorePurchaseBaseFragment.
 */
internal object RestoreBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestorePurchaseBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRestorePurchaseBinding {
        // All three arguments go unchanged to the generated inflate; when attachToRoot is true,
        // the new view is added to viewGroup.
        return FragmentRestorePurchaseBinding.inflate(inflater, viewGroup, attachToRoot)
    }
}
