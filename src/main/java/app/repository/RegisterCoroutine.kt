/*
 * Passes the register request straight to apiHelper and returns apiHelper's result without
 * safeApiCall.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.RegisterRequest

suspend fun AuthenticationRepository.register(registerRequest: RegisterRequest) =
        this.apiHelper.register(registerRequest)
