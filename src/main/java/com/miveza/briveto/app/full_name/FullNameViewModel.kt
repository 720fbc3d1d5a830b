/*
 * updateUsername runs the repository call in viewModelScope, wraps it in safeApiCall and puts the
 * resulting ApiResult into updateUsernameResponse, which FullNameFragment observes.
 */
package com.miveza.briveto.app.full_name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.UserRepository
import app.repository.updateUsername
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.UpdateUsernameRequest
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import kotlinx.coroutines.launch

class FullNameViewModel(private val userRepository: UserRepository) : ViewModel() {

    val updateUsernameResponse = MutableLiveData<ApiResult<ResponseObject<UserInfoResponse>>>()

    fun updateUsername(request: UpdateUsernameRequest) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            // The job is cancelled when the view model is cleared, so no result is set after that.
            updateUsernameResponse.value =
                userRepository.safeApiCall { userRepository.updateUsername(request) }
        }
    }
}
