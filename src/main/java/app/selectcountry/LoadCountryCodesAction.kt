/*
 * A no-argument function object that asks the fragment's view model to fetch the available country
 * codes.
 */
package app.selectcountry

import com.miveza.briveto.app.select_country_code.SelectCountryCodeFragment

class LoadCountryCodesAction(val fragment: SelectCountryCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getAvailableCountryCodes()
    }
}
