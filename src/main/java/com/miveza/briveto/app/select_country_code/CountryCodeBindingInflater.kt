/*
 * Supplies the country code screen's view binding as a function object.
 * SelectCountryCodeBaseFragment receives it through its constructor and calls it with an inflater,
 * an optional parent and an attach flag.
 */
package com.miveza.briveto.app.select_country_code

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentSelectCountryCodeBinding

/**
 * Inflates the country code screen's binding for SelectCountryCodeBaseFragment.
 */
internal object CountryCodeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCountryCodeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSelectCountryCodeBinding {
        // The arguments go unchanged to the generated inflate; when attachToParent is true, the
        // new view is added to viewGroup.
        return FragmentSelectCountryCodeBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
