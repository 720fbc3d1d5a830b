/*
 * Hands the reset-password request directly to apiHelper and returns its result without
 * safeApiCall wrapping.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.ResetPasswordRequest

suspend fun AuthenticationRepository.resetPassword(resetPasswordRequest: ResetPasswordRequest) =
    this.apiHelper.resetPassword(resetPasswordRequest)
