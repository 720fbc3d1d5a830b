package app.network

import android.content.Context
import android.util.Log

import app.billing.AccessTokenWrapper
import app.billing.DeviceIdProvider

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.miveza.briveto.App
import com.miveza.briveto.data.models.remote.AccessToken
import com.miveza.briveto.data.models.remote.ResponseObject

import java.nio.charset.Charset
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val tokenStore: AccessTokenWrapper,
    private val context: Context,
    private val deviceIdProvider: DeviceIdProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Get the current request
        val originalRequest = chain.request()

        // Add your authorization header

        val localToken = tokenStore.getAccessToken() ?: AccessToken("asd asd asd sad", "dasdasdasdsad")

        val token = localToken.token

        // The path is derived by stripping the base URL, so any query string stays attached and a
        // paged or searched URL never matches the unauthenticated list below.
        val apiString = originalRequest.url.toString()
            .replace(System.getProperty("briveto.api.url", "https://api.service.example/api/"), "")

        Log.v("DEVLOG", "Timestamp: ${System.currentTimeMillis()}")
        Log.v("DEVLOG", "API: $apiString")
        Log.d("DeviceId", deviceIdProvider.getDeviceId(context))

        val newRequestBuilder: Request.Builder = originalRequest.newBuilder()
        // The stored language is compared case-insensitively; only AR yields "ar", and every other
        // value, including an unknown one, yields "en".
        val language = App.instance.getValue("language", "EN") as String

        newRequestBuilder.header(
            "Accept-Language",
            if (language.lowercase(Locale.ROOT) != "en".lowercase(Locale.getDefault()) && language.lowercase(
                    Locale.ROOT
                ) == "AR".lowercase(Locale.getDefault())
            )
                "ar"
            else
                "en"
        )

        // Sent on every request, including the unauthenticated ones.
        newRequestBuilder.header("appInstanceId", deviceIdProvider.getDeviceId(context))

        // These paths must match the declared endpoints exactly, including the version prefix; a
        // path missing here gets an Authorization header, and a renamed endpoint left here
        // silently starts receiving one.
        val newRequest = when(apiString) {
            "v2/user/auth/register",
            "v2/user/auth/verify",
            "v2/user/auth/forgetPassword",
            "v2/user/auth/resendRegisterOtp",
            "v1/user/auth/signin",
            "v1/user/auth/resetPassword",
            "v1/user/auth/validateResetOtp",
            "v1/user/auth/refreshToken"-> {
                newRequestBuilder.build()
            }

            else -> {
                newRequestBuilder.header("Authorization", "Bearer $token")
                newRequestBuilder.build()
            }
        }

        // Proceed with the request and get the response
        val response: Response = chain.proceed(newRequest)

        // Check if the response is successful (status code in the 2xx range)
        if (!response.isSuccessful) {
            // Handle HTTP error
            val errorCode = response.code

            // 401 and 503 responses are returned without reading the body
            if (errorCode != 401 && errorCode != 503) {
                response.body?.let {
                    val source = it.source()
                    // Buffering the whole body and reading a clone leaves the original body
                    // unconsumed, so callers downstream can still read it.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer.clone()
                    val bodyString = buffer.readString(Charset.forName("UTF-8"))
                    // A body that is not JSON, or is empty, gives no envelope and the response
                    // passes through as it is.
                    val gsonResponse: ResponseObject<*>? = try {
                        Gson().fromJson(bodyString, ResponseObject::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    // Only error bodies whose responseCode is not 1 become ApiException; an error
                    // body reporting code 1 passes through as a normal response.
                    if (gsonResponse != null && gsonResponse.responseCode != 1) {
                        Log.v("DEVLOG", "API_ERROR: $gsonResponse")
                        response.close()
                        throw ApiException(
                            gsonResponse.title,
                            gsonResponse.message,
                            gsonResponse.responseCode,
                            ((gsonResponse.data as? Map<*, *>)?.get("id") as? Number)?.toLong()
                        )
                    }
                }
            }
        }

        // Return the response
        return response
    }
}
