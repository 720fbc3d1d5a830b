/*
 * Deletes the user's account through UserRepository and exposes the wrapped ApiResult in
 * deleteAccountResponse for the fragment to observe.
 */
package com.miveza.briveto.app.delete_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.remote.ResponseObject
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.UserRepository

class DeleteAccountViewModel(private val userRepository: UserRepository):ViewModel() {

    var deleteAccountResponse = MutableLiveData<ApiResult<ResponseObject<Any>>>()

    fun deleteAccount() {
        viewModelScope.launch {
            // postValue delivers on the main thread later, and rapid repeated posts keep only the
            // latest value.
            deleteAccountResponse.postValue(
                userRepository.safeApiCall { userRepository.deleteAccount() }
            )
        }
    }

}
