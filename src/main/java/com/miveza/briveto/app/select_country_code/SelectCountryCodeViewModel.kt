/*
 * Holds the country list response and the current selection for the country code screen.
 * getAvailableCountryCodes fetches the list in viewModelScope and publishes it through LiveData to
 * the fragment's observers.
 */
package com.miveza.briveto.app.select_country_code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.PhoneRepository
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.Country
import kotlinx.coroutines.launch

class SelectCountryCodeViewModel constructor(
    private val phoneRepository: PhoneRepository,
) : ViewModel() {

    val availableCountryCodesResponse: MutableLiveData<ApiResult<ResponseObject<ArrayList<Country>>>> =
        MutableLiveData()
    /**
     * Holds null while no country is selected; the fragment writes it from the adapter's click
     * callback.
     */
    var selectedCountryLiveData = MutableLiveData<Country>()

    fun getAvailableCountryCodes() {
        viewModelScope.launch {

            // viewModelScope runs on the main dispatcher, so value can be assigned directly. The
            // fetch is cancelled if the view model is cleared.
            availableCountryCodesResponse.value =
                phoneRepository.getAvailableCountryCodes()
        }
    }
}
