/*
 * Represents a call's outcome: a typed value on success, network or HTTP error details on failure,
 * or a loading marker while pending.
 */
package app.network

import okhttp3.ResponseBody

sealed class ApiResult<out T> {

    data class Success<out T>(@JvmField val value: T) : ApiResult<T>()

    data class Failure(
        @JvmField val isNetworkError: Boolean,
        @JvmField val errorCode: Int?,
        val errorBody: ResponseBody?,
        val apiException: ApiException?,
    ) : ApiResult<Nothing>() {
        val unverifiedId: Long? get() = apiException?.unverifiedId
    }

    object Loading : ApiResult<Nothing>()
}
