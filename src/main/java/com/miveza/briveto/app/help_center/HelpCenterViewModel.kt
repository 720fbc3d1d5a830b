/*
 * Sends a help-center request through UserRepository.safeApiCall on viewModelScope. It publishes
 * the resulting ApiResult in a LiveData that the fragment observes; each call replaces the
 * previous value.
 */
package com.miveza.briveto.app.help_center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.HelpCenterRequest
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.UserRepository
import app.repository.sendHelpCenterProblem

class HelpCenterViewModel constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Declared var, but the fragment observes this instance, so reassigning it would leave that
     * observer on the old object.
     */
    var helpCenterProblemResponse= MutableLiveData<ApiResult<ResponseObject<Any>>>()

    fun sendHelpCenterProblem(helpCenterRequest: HelpCenterRequest){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly; the
            // coroutine is cancelled if the view model is cleared first.
            helpCenterProblemResponse.value = userRepository.safeApiCall { userRepository.sendHelpCenterProblem(helpCenterRequest) }
        }
    }

}
