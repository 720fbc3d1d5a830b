/*
 * Forwards the token-display request to apiHelper to switch the phone number, returning the result
 * without safeApiCall.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.TokenDisplayRequest

suspend
fun UserRepository.switchPhoneNumber(switchPhoneNumberRequest: TokenDisplayRequest) =
                this.apiHelper.switchPhoneNumber(switchPhoneNumberRequest)
