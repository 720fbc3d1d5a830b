/*
 * Holds a single mutable fullName string and no other field.
 */
package com.miveza.briveto.data.models.remote.request

data class UpdateUsernameRequest(
    var fullName: String
)
