/*
 * Exposes the authentication calls in two styles. Methods returning Unit launch in viewModelScope
 * and write the outcome to a LiveData field. Methods returning Flow build a cold flow that runs
 * its repository call only when collected, then emits one ApiResult. Resend and phone-switch calls
 * are wrapped in safeApiCall, while verify, validateResetOtp and signIn results are used as the
 * repository returns them.
 */
package com.miveza.briveto.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.SignInRequest
import com.miveza.briveto.data.models.remote.request.TokenDisplayRequest
import com.miveza.briveto.data.models.remote.request.UserIdRequest
import com.miveza.briveto.data.models.remote.request.VerifyRequest
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.AuthenticationRepository
import app.repository.UserRepository
import app.repository.resendForgetOtp
import app.repository.resendRegisterOtp
import app.repository.switchPhoneNumber

class AuthenticationViewModel(
    val authenticationRepository: AuthenticationRepository,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * Stays null until the first switchPhoneNumber call completes, then holds only the latest
     * result.
     */
    val switchPhoneNumberLiveData = MutableLiveData<ApiResult<ResponseObject<Any>>>()
    /**
     * Written by both verify and signIn, so an observer cannot tell which call produced a value,
     * and overlapping calls overwrite it in completion order.
     */
    val registrationSignInResponse =
        MutableLiveData<ApiResult<ResponseObject<RegisterLoginResponse>>>()

    fun switchPhoneNumber(token: String) {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed; if
        // the ViewModel is cleared first, the job is cancelled and nothing is posted.
        viewModelScope.launch {
            switchPhoneNumberLiveData.value = userRepository.safeApiCall {
                userRepository.switchPhoneNumber(TokenDisplayRequest(token))
            }
        }
    }

    /**
     * Nothing is sent until the flow is collected, and each new collection sends another verify
     * request.
     */
    fun verifyWithFlow(
        otp: String,
        userId: Long,
        captcha: String
    ): Flow<ApiResult<ResponseObject<RegisterLoginResponse>>> =
        flow {
            emit(authenticationRepository.verify(VerifyRequest(otp, userId, captcha)))
        }

    fun verify(
        otp: String,
        userId: Long,
        captcha: String,
    ) {
        viewModelScope.launch {
            registrationSignInResponse.value =
                authenticationRepository.verify(VerifyRequest(otp, userId, captcha))
        }
    }

    fun resendRegisterOtpFlow(
        userId: Long,
        captcha: String
    ): Flow<ApiResult<ResponseObject<Any>>> =
        flow {
            // The resend extension result is converted into an ApiResult by safeApiCall before
            // being emitted.
            emit(
                authenticationRepository.safeApiCall {
                    authenticationRepository.resendRegisterOtp(UserIdRequest(userId, captcha))
                }
            )
        }

    fun validateResetOtpWithFlow(
        otp: String,
        userId: Long,
        captcha: String
    ): Flow<ApiResult<ResponseObject<Any>>> =
        flow {
            emit(
                authenticationRepository.validateResetOtp(VerifyRequest(otp, userId, captcha))
            )
        }

    fun resendForgetOtpFlow(
        userId: Long,
        captcha: String
    ): Flow<ApiResult<ResponseObject<Any>>> =
        flow {
            emit(
                authenticationRepository.safeApiCall {
                    authenticationRepository.resendForgetOtp(UserIdRequest(userId, captcha))
                }
            )
        }

    fun signInWithFlow(
        phoneNumber: String,
        phoneCode: String,
        password: String,
        captchaToken: String
    ): Flow<ApiResult<ResponseObject<RegisterLoginResponse>>> =
        flow {
            // SignInRequest takes password first and phone code before phone number, which is not
            // the order of this method's parameters.
            emit(
                authenticationRepository.signIn(
                    SignInRequest(password, phoneCode, phoneNumber, captchaToken)
                )
            )
        }

    fun signIn(phoneNumber: String, phoneCode: String, password: String, captchaToken: String) {
        viewModelScope.launch {
            registrationSignInResponse.value =
                authenticationRepository.signIn(
                    SignInRequest(password, phoneCode, phoneNumber, captchaToken)
                )
        }
    }

}
