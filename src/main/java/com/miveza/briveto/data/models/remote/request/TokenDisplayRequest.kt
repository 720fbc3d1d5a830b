/*
 * Wraps one mutable responseToken string in a data class.
 */
package com.miveza.briveto.data.models.remote.request

data class TokenDisplayRequest(
    var responseToken: String
)
