/*
 * One observer class serves two LiveData sources of the country screen. kind 0 fills the
 * fragment's countryList and adapter from the load result, or shows an error whose retry runs
 * LoadCountryCodesAction. Any other kind turns the Continue button on or off according to whether
 * a country is selected.
 */
package selectcountrycode

import androidx.lifecycle.Observer
import app.network.ApiResult
import app.selectcountry.LoadCountryCodesAction
import com.miveza.briveto.app.select_country_code.SelectCountryCodeFragment
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.Country

/**
 * kind 0 takes the country list; any other kind takes the selected country, which enables
 * Continue.
 */
class CountryCodeObserver(private val fragment: SelectCountryCodeFragment, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked. A null value returns before the loading view is hidden.
                val result = value as ApiResult<ResponseObject<ArrayList<Country>>>? ?: return
                fragment.hideLoadingView()
                when (result) {
                    is ApiResult.Success -> {
                        // initialized is set only after a successful load.
                        fragment.initialized = true
                        // The list is cleared and refilled in place, so the fragment keeps the
                        // same list object. A second load replaces the countries rather than
                        // adding to them.
                        fragment.countryList.clear()
                        fragment.countryList.addAll(result.value.data)
                        fragment.adapter.countries = fragment.countryList
                        fragment.adapter.notifyDataSetChanged()
                    }
                    is ApiResult.Failure -> fragment.showError(LoadCountryCodesAction(fragment), result)
                    // Loading changes nothing here, because the loading view has already been
                    // hidden above.
                    ApiResult.Loading -> {}
                }
            }
            else -> {
                val selected = value != null
                fragment.binding.continueButton.isClickable = selected
                // Even when it is not clickable, the button stays faintly visible at 0.1 alpha.
                fragment.binding.continueButton.alpha = if (selected) 1f else 0.1f
            }
        }
    }
}
