/*
 * Holds the forgot-password request result: each forgetPassword call launches a request in
 * viewModelScope and stores its ApiResult in forgetPasswordResponse, which ForgotPasswordFragment
 * observes.
 */
package com.miveza.briveto.app.forgot_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.AuthenticationRepository
import app.repository.forgetPassword
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.ForgetPasswordRequest
import com.miveza.briveto.data.models.remote.response.ForgetPasswordResponse
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(private val authenticationRepository: AuthenticationRepository) :
    ViewModel() {

    val forgetPasswordResponse = MutableLiveData<ApiResult<ResponseObject<ForgetPasswordResponse>>>()

    fun forgetPassword(request: ForgetPasswordRequest) {
        viewModelScope.launch {
            // safeApiCall turns a failed call into ApiResult.Failure, and the request is cancelled
            // if the view model is cleared first.
            forgetPasswordResponse.value =
                authenticationRepository.safeApiCall { authenticationRepository.forgetPassword(request) }
        }
    }
}
