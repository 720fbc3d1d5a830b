/*
 * Forwards the forget-password request unchanged to the repository's apiHelper and returns its
 * result without wrapping it in safeApiCall.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.ForgetPasswordRequest

suspend fun AuthenticationRepository.forgetPassword(forgetPasswordRequest: ForgetPasswordRequest) =
    this.apiHelper.forgetPassword(forgetPasswordRequest)
