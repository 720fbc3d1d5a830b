/*
 * Wraps a single mutable refreshToken string in a data class.
 */
package com.miveza.briveto.data.models.remote.request

data class RefreshTokenRequest(
    var refreshToken: String
)
