/*
 * Carries the current password and the new one to change to.
 */
package com.miveza.briveto.data.models.remote.request

data class ChangePasswordRequest(
    var newPassword: String,
    var password: String
)
