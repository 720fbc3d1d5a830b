/*
 * Holds the latest sign-in and switch-phone-number results as LiveData for the sign-in screen to
 * observe. Each request launches in viewModelScope, which is cancelled when the view model is
 * cleared, and assigns its result on the main thread.
 */
package com.miveza.briveto.app.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.SignInRequest
import com.miveza.briveto.data.models.remote.request.TokenDisplayRequest
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.AuthenticationRepository
import app.repository.UserRepository
import app.repository.switchPhoneNumber

class SignInViewModel(
    val authenticationRepository: AuthenticationRepository,
    val userRepository: UserRepository

) : ViewModel() {
    /**
     * LiveData keeps the last value, so an observer that subscribes again receives the most recent
     * result right away.
     */
    val signInResponse = MutableLiveData<ApiResult<ResponseObject<RegisterLoginResponse>>>()
    val switchPhoneNumberLiveData = MutableLiveData<ApiResult<ResponseObject<Any>>>()

    fun signIn(phoneNumber: String, phoneCode: String, password: String, captchaToken: String) {
        viewModelScope.launch {
            // The request takes its arguments by position in a different order from this method's
            // parameters, with the password first.
            signInResponse.value = authenticationRepository.signIn(SignInRequest(password, phoneCode, phoneNumber, captchaToken))
        }

    }

    fun switchPhoneNumber(token: String) {
        viewModelScope.launch {
            // Only this call goes through userRepository.safeApiCall. The signIn result is stored
            // exactly as the repository returns it.
            switchPhoneNumberLiveData.value =
                userRepository.safeApiCall { userRepository.switchPhoneNumber(TokenDisplayRequest(token)) }
        }
    }

}
