package com.miveza.briveto.data.models.remote.request

/**
 * Device and SIM details sent once the user reaches home; built positionally in this order.
 */
data class UserDeviceRequest(
    var versionName: String?,
    var manufacturer: String?,
    var deviceUniqueIdinfo: String?,
    var fcmToken: String?,
    var MCC: String?,
    var MNC: String?,
    var model: String?,
    var simProvider: String?,
    var android_os: String?,
    var release: String?,
    var device: String?,
    var serial: String?,
    var hardWare: String?,
    var baseBandVersion: String?
)
