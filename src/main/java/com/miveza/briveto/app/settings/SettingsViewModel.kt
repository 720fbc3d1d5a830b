/*
 * Holds two LiveData results fed by repository calls. logout() and getTermsAndServices() each
 * launch a coroutine in viewModelScope, wrap the call in safeApiCall, and assign the resulting
 * ApiResult to the matching LiveData. Pending work is cancelled when the view model is cleared.
 */
package com.miveza.briveto.app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.TermsAndServices
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.UserRepository

class SettingsViewModel(private val userRepository: UserRepository) : ViewModel() {
    val termsAndServices = MutableLiveData<ApiResult<ResponseObject<TermsAndServices>>>()
    val logoutLiveData = MutableLiveData<ApiResult<ResponseObject<Any>>>()
    fun logout() {
        viewModelScope.launch {
            logoutLiveData.value = userRepository.safeApiCall { userRepository.logout() }
        }
    }

    fun getTermsAndServices() {
        viewModelScope.launch {
            termsAndServices.value = userRepository.safeApiCall { userRepository.getTerms() }
        }
    }
}
