package app.network

import java.io.IOException

/**
 * A server error envelope (responseCode other than 1) turned into an exception by AuthInterceptor.
 * It is an IOException because OkHttp hands only IOExceptions from an interceptor back to the
 * caller; the repositories turn it into ApiResult.Failure.
 */
class ApiException(
    val title: String,
    override val message: String?,
    val errorCode: Int,
    /** The account id that an unverified sign-in (40001) answers with. */
    val unverifiedId: Long? = null
) : IOException(message)
