/*
 * Runs the password-reset request through the repository's safeApiCall inside viewModelScope. The
 * resulting ApiResult is published to `resetPasswordResponse`, which the fragment observes. Each
 * call starts its own coroutine, and whichever request finishes last overwrites the earlier value.
 */
package com.miveza.briveto.app.reset_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.AuthenticationRepository
import app.repository.resetPassword
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.ResetPasswordRequest
import kotlinx.coroutines.launch

class ResetPasswordViewModel(val authenticationRepository: AuthenticationRepository) :
    ViewModel() {

    val resetPasswordResponse = MutableLiveData<ApiResult<ResponseObject<Any>>>()

    fun resetPassword(newPassword: String, otp: String, userId: Long) {
        viewModelScope.launch {
            // Setting `value` directly, rather than using postValue, is only allowed on the main
            // thread. viewModelScope runs on the main dispatcher, so the assignment after the
            // suspending call happens there.
            resetPasswordResponse.value =
                authenticationRepository.safeApiCall(
                    apiCall = {
                        authenticationRepository.resetPassword(
                            ResetPasswordRequest(newPassword, otp, userId)
                        )
                    },
                )
        }
    }
}
