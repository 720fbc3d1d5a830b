/*
 * register wraps the four form values and the reCAPTCHA token in a RegisterRequest. It runs the
 * call through safeApiCall in viewModelScope and sets the ApiResult on registerResponse, which
 * SignupFragment observes.
 */
package com.miveza.briveto.app.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.AuthenticationRepository
import app.repository.register
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.RegisterRequest
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse
import kotlinx.coroutines.launch

class SignupViewModel(private val authenticationRepository: AuthenticationRepository) : ViewModel() {

    /**
     * It holds only the latest result, and a new observer receives that value on attach.
     */
    val registerResponse = MutableLiveData<ApiResult<ResponseObject<RegisterLoginResponse>>>()

    fun register(fullName: String, password: String, phoneCode: String, phoneNumber: String, captcha: String) {
        viewModelScope.launch {
            // viewModelScope uses the main dispatcher, so value can be set directly. A call still
            // running when the view model is cleared is cancelled and sets nothing.
            registerResponse.value = authenticationRepository.safeApiCall {
                authenticationRepository.register(
                    RegisterRequest(fullName, password, phoneCode, phoneNumber, captcha)
                )
            }
        }
    }
}
