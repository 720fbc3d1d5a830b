/*
 * Generic envelope that wraps a typed data payload with action, response code, messages and a
 * total count.
 */
package com.miveza.briveto.data.models.remote

data class ResponseObject<T>(val action: Int,
                             val title: String,
                             val message: String?,
                             val responseCode: Int,
                             val developerMessage: String,
                             val data: T,
                             val totalCount: Int)
