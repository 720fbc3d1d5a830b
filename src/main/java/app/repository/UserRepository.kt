/*
 * Exposes user-account API calls, each forwarded to the ApiHelper given to the constructor. Only
 * changePassword runs inside BaseRepository's safeApiCall. The rest return apiHelper's result
 * directly, so the caller handles any failure. apiHelper is a public property, which lets the
 * extension functions in this package reach it.
 */
package app.repository

import app.network.ApiHelper
import com.miveza.briveto.data.models.remote.request.ChangePasswordRequest

class UserRepository(val apiHelper: ApiHelper) : BaseRepository() {

    suspend fun changePassword(
        changePasswordRequest: ChangePasswordRequest
    ) =
        safeApiCall {
            apiHelper.changePassword(changePasswordRequest)
        }

    // The calls below return the raw response; callers wrap them in safeApiCall.
    suspend fun getUserInfo() = apiHelper.getUserInfo()

    suspend fun getUnreadCount() = apiHelper.getUnreadCount()

    suspend fun logout() = apiHelper.logout()

    suspend fun deleteAccount() = apiHelper.deleteAccount()

    suspend fun getTerms() = apiHelper.getTerms()

    suspend fun getFaqs() = apiHelper.getFaqs()

    /**
     * page and size pass through unchecked, so zero, negative or very large values reach apiHelper
     * as given.
     */
    suspend fun getNotifications(page: Int, size: Int) = apiHelper.getNotifications(page, size)
}
