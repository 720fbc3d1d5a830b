/*
 * Forwards the user-id request to apiHelper to resend the registration OTP, returning the result
 * unwrapped.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.UserIdRequest

suspend
fun AuthenticationRepository.resendRegisterOtp(resendRegisterOtpRequest: UserIdRequest) =
                this.apiHelper.resendRegisterOtp(resendRegisterOtpRequest)
