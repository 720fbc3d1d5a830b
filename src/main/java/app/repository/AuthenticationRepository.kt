package app.repository

import app.network.ApiHelper
import app.network.ApiResult
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.SignInRequest
import com.miveza.briveto.data.models.remote.request.VerifyRequest
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse

/**
 * Every method returns an ApiResult, so a 401 during sign-in or verification also posts
 * RefreshTokenExpiredEvent.
 */
class AuthenticationRepository(val apiHelper:
    ApiHelper) : BaseRepository()
{
    suspend fun signIn(request: SignInRequest):
            ApiResult<ResponseObject<RegisterLoginResponse>>
    {
        return  safeApiCall {
            apiHelper.signIn(request)
        }
    }

    suspend fun verify(request: VerifyRequest):
            ApiResult<ResponseObject<RegisterLoginResponse>>
    {
        return  safeApiCall {
            apiHelper.verify(request)
        }
    }

    /**
     * The return type is inferred from ApiHelper.validateResetOtp, unlike signIn and verify, which
     * declare theirs.
     */
    suspend fun validateResetOtp(request: VerifyRequest) =
         safeApiCall {
            apiHelper.validateResetOtp(request)
        }
}
