/*
 * Loads subscription plans: getPlans fetches them from SubscriptionRepository inside
 * viewModelScope and publishes the ApiResult to plans, while selectedPlan is only a holder that
 * callers set and observe.
 */
package com.miveza.briveto.app.choose_plan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miveza.briveto.data.models.local.PreivewPlanObject
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.Plan
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.SubscriptionRepository

class ChoosePlanViewModel(private val subscriptionRepository: SubscriptionRepository):ViewModel() {

    val selectedPlan = MutableLiveData<PreivewPlanObject>()
    val plans = MutableLiveData<ApiResult<ResponseObject<ArrayList<Plan>>>>()

    fun getPlans() {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread.
            plans.value = subscriptionRepository.getPlans()
        }
    }

}
