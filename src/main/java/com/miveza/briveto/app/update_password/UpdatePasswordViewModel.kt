/*
 * Runs a password change in the view model's coroutine scope and publishes the repository's
 * ApiResult to updatePasswordResponse, which the fragment observes.
 */
package com.miveza.briveto.app.update_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.ChangePasswordRequest
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.UserRepository

class UpdatePasswordViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    val updatePasswordResponse =
        MutableLiveData<ApiResult<ResponseObject<Any>>>()

    fun updatePassword(password: String, newPassword: String) {
        viewModelScope.launch {
            // The request takes the arguments in the reverse of this method's order, newPassword
            // first and then password.
            val request = ChangePasswordRequest(newPassword, password)
            // Assigning value needs the main thread; viewModelScope uses the main dispatcher, and
            // the job is cancelled if the model is cleared first.
            updatePasswordResponse.value = userRepository.changePassword(request)
        }
    }

}
