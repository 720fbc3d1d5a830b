/*
 * Sends the username update request directly to apiHelper and returns its result without
 * safeApiCall wrapping.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.UpdateUsernameRequest

suspend fun UserRepository.updateUsername(updateUsernameRequest: UpdateUsernameRequest) =
                this.apiHelper.updateUsername(updateUsernameRequest)
