package app.repository

import android.util.Log
import app.network.ApiException
import app.network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import events.RefreshTokenExpiredEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Subclasses wrap each ApiHelper call in safeApiCall, so repository methods never throw and always
 * return an ApiResult.
 */
abstract class BaseRepository {
    // Runs the call on the IO dispatcher and maps any thrown error to ApiResult.Failure
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
        // Switching to Dispatchers.IO lets callers invoke this from the main thread, because the
        // blocking network work never runs on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            // Catching Throwable also catches CancellationException, so a cancelled call becomes a
            // generic Failure instead of propagating cancellation.
            try {
                //If success, map it to ApiResult.Success else ApiResult.Failure
                ApiResult.Success(apiCall.invoke())

            } catch (throwable: Throwable) {
                Log.d("BaseRepository", "BaseRepository $throwable")
                when (throwable) {
                    is HttpException -> {
                        //A 401 (unauthorized) posts an event and returns a Failure without details,
                        //other codes return the code and the error body
                        if (throwable.code() == 401) {
                            // Every 401 posts RefreshTokenExpiredEvent(true) to the default EventBus,
                            // so subscribers can react to an expired session in one place.
                            EventBus.getDefault().post(RefreshTokenExpiredEvent(true))
                            // The 401 Failure carries no code or body, so callers cannot tell it
                            // apart from other detail-less HTTP failures by its fields alone.
                            ApiResult.Failure(false, null, null, null)
                        } else {
                            ApiResult.Failure(
                                false,
                                throwable.code(),
                                throwable.response()?.errorBody(),
                                null
                            )
                        }
                    }

                    is ApiException -> {
                        // ApiException keeps its own errorCode and passes the exception itself as
                        // the fourth field; the error body is always null here.
                        ApiResult.Failure(
                            false,
                            throwable.errorCode,
                            null,
                            throwable
                        )
                    }
                    //generic exception
                    else -> ApiResult.Failure(true, null, null, null)
                }
            }
        }
    }
}
