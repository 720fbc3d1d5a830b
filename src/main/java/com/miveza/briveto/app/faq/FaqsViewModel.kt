/*
 * Holds the FAQ request result for FAQFragment: fetchFaqs runs the call in viewModelScope and
 * stores its ApiResult in faqsResponse.
 */
package com.miveza.briveto.app.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.UserRepository
import com.miveza.briveto.data.models.local.FAQObject
import com.miveza.briveto.data.models.remote.ResponseObject
import kotlinx.coroutines.launch

class FaqsViewModel(private val userRepository: UserRepository) : ViewModel() {

    val faqsResponse = MutableLiveData<ApiResult<ResponseObject<ArrayList<FAQObject>>>>()

    fun fetchFaqs() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly; each call
            // launches a request of its own.
            faqsResponse.value = userRepository.safeApiCall { userRepository.getFaqs() }
        }
    }
}
