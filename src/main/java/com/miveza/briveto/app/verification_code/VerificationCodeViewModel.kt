/*
 * Holds the result of an OTP verification request for observers: verify sends the OTP, user id and
 * captcha to AuthenticationRepository and puts the ApiResult into verificationResponse.
 */
package com.miveza.briveto.app.verification_code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.VerifyRequest
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.AuthenticationRepository

class VerificationCodeViewModel(
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    val verificationResponse = MutableLiveData<ApiResult<ResponseObject<RegisterLoginResponse>>>()

    /**
     * Runs in viewModelScope, so a pending request is cancelled when the ViewModel is cleared;
     * each call sets the value once, when it completes.
     */
    fun verify(otp: String, id: Long, captcha: String) {
        viewModelScope.launch {
            verificationResponse.value = authenticationRepository.verify(VerifyRequest(otp, id, captcha))
        }
    }
}
