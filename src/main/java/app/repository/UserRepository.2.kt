package app.repository

import app.network.ApiHelper
import com.miveza.briveto.data.models.remote.request.ChangePasswordRequest

class UserRepository(private val apiHelper: ApiHelper) : BaseRepository() {

    /**
     * A failed password change comes back as ApiResult.Failure and never as a thrown exception.
     */
    suspend fun changePassword(
        changePasswordRequest: ChangePasswordRequest
    ) =
        safeApiCall {
            apiHelper.changePassword(changePasswordRequest)
        }
}
