/*
 * Forwards the user-id request to apiHelper to resend the forget-password OTP, returning the
 * result unwrapped.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.UserIdRequest

suspend
fun AuthenticationRepository.resendForgetOtp(resendForgetOtpRequest: UserIdRequest) =
                this.apiHelper.resendForgetOtp(resendForgetOtpRequest)
