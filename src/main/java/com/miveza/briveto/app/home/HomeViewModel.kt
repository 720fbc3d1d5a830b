/*
 * Exposes home-screen data as LiveData. Each fetch method launches a coroutine in viewModelScope,
 * runs a repository call through safeApiCall and stores the ApiResult in its own MutableLiveData,
 * so observers get the latest result whenever they subscribe. notificationCount instead follows
 * the count kept in preferences.
 */
package com.miveza.briveto.app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.prefs.PrefsStoreImpl
import app.repository.UserRepository
import app.repository.sendUserInfo
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.UserDeviceRequest
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import kotlinx.coroutines.launch

class HomeViewModel(private val userRepository: UserRepository, private val prefs: PrefsStoreImpl) :
    ViewModel() {

    val userInfo = MutableLiveData<ApiResult<ResponseObject<UserInfoResponse>>>()
    val unreadNotificationCount = MutableLiveData<ApiResult<ResponseObject<Int>>>()
    /**
     * asLiveData collects the preferences flow only while this LiveData has an active observer.
     */
    val notificationCount = prefs.getUnreadNotificationCount().asLiveData()

    fun sendUserDeviceInfo(userDeviceRequest: UserDeviceRequest) {
        viewModelScope.launch {
            // The result is not stored in any LiveData, so callers never see whether sending
            // succeeded.
            userRepository.safeApiCall { userRepository.sendUserInfo(userDeviceRequest) }
        }
    }

    fun getUnreadNotificationCount() {
        viewModelScope.launch {
            unreadNotificationCount.value =
                userRepository.safeApiCall { userRepository.getUnreadCount() }
        }
    }

    /**
     * On the JVM this method is named fetchUserInfo, so Java callers use that name and not
     * getUserInfo.
     */
    @JvmName("fetchUserInfo")
    fun getUserInfo() {
        viewModelScope.launch {
            userInfo.value = userRepository.safeApiCall { userRepository.getUserInfo() }
        }
    }

}
