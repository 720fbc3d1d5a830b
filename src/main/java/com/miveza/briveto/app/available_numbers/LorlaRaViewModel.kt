/*
 * Holds the selected number and the latest page result for the numbers screen. getLorlaRa starts a
 * coroutine in viewModelScope, so the request is cancelled when the view model is cleared. The
 * repository result is stored into lorlaRaResponse, so callers observe it instead of receiving a
 * return value.
 */
package com.miveza.briveto.app.available_numbers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.PhoneRepository
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import kotlinx.coroutines.launch

class LorlaRaViewModel(private val phoneRepository: PhoneRepository) : ViewModel() {
    val selectedPhoneNumber = MutableLiveData<AvailableNumber>()
    val lorlaRaResponse = MutableLiveData<ApiResult<ResponseObject<ArrayList<AvailableNumber>>>>()

    fun getLorlaRa(countryId: Int, offset: Int, limit: Int, search: String) {
        viewModelScope.launch {
            lorlaRaResponse.value = phoneRepository.getLorlaRaByCountryCode(countryId, offset, limit, search)
        }
    }
}
