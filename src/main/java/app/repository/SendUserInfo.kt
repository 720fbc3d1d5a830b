/*
 * Passes the device-info request straight to apiHelper and returns its result unwrapped.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.UserDeviceRequest

suspend
fun UserRepository.sendUserInfo(userDeviceRequest: UserDeviceRequest) =
        this.apiHelper.sendUserInfo(userDeviceRequest)
