/*
 * Connects a billing helper and a subscription repository to the UI through LiveData. Billing
 * calls go through a helper that is created lazily, so initIABHelper must run first; until then
 * every billing method does nothing. Repository calls run in viewModelScope coroutines, and each
 * result is published into the LiveData field for that call. The helper receives billingOutput,
 * errorResponse and this view model as its callback, and SKU results return through populateSkus.
 */
package com.miveza.briveto.app

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingHelper
import app.billing.BillingPrefs
import app.billing.BillingResponse
import app.billing.BillingResponseListener
import app.billing.ErrorResponse
import callback.BillingCallback
import app.network.ApiResult
import app.repository.SubscriptionRepository
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.miveza.briveto.app.choose_plan.ChoosePlanViewModel
import com.miveza.briveto.data.models.local.SkusObject
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.PurchaseRequest
import com.miveza.briveto.data.models.remote.response.Plan
import com.miveza.briveto.data.models.remote.response.ReserveNumberResponse
import com.miveza.briveto.data.models.remote.response.SubscriptionVerificationResponse
import kotlinx.coroutines.launch

class SubscriptionViewModel(private val subscriptionRepository: SubscriptionRepository) :
    ViewModel(), BillingCallback {

    /**
     * Stays null until initIABHelper runs, so the safe calls below turn early billing requests
     * into no-ops instead of crashes.
     */
    private var iapHelper: BillingHelper? = null
    var isYearly: Boolean = false
    var currentPlanPrice: String? = null
    var yearlyPlanPrice: String? = null

    val reserveNumber = MutableLiveData<ApiResult<ResponseObject<ReserveNumberResponse>>>()
    val purchaseLiveData =
        MutableLiveData<ApiResult<ResponseObject<SubscriptionVerificationResponse>>>()
    val skus = MutableLiveData<SkusObject>()
    val billingOutput = MutableLiveData<BillingResponse>()
    val errorResponse = MutableLiveData<ErrorResponse>()
    val plans = MutableLiveData<ApiResult<ResponseObject<ArrayList<Plan>>>>()
    val pauseSubscription = MutableLiveData<ApiResult<ResponseObject<Any>?>>()
    val resumeSubscription = MutableLiveData<ApiResult<ResponseObject<Any>>>()
    var purchaseList: List<Purchase> = emptyList()

    var briveTo: String = ""

    val skuDetailsLiveData = MutableLiveData<SkuDetails?>(null)
    val purchaseTokenLiveData = MutableLiveData<String?>(null)

    val hasRetrievedSkuDetails: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val hasRetrievedPurchaseToken: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val hasSkuDetailsAndPurchaseToken: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    val upgradeSubscriptionWrapper: MediatorLiveData<ApiResult<Any>> = MediatorLiveData()

    /**
     * Synchronized so two threads cannot both see null and create two helpers; later calls keep
     * the first helper.
     */
    @Synchronized
    fun initIABHelper() {
        if (iapHelper == null) {
            iapHelper = BillingHelper(billingOutput, errorResponse, this)
        }
    }

    open fun launchBillingFlow(skuDetails: SkuDetails, activity: Activity) {
        initiateBillingFlow(skuDetails, activity)
    }

    fun changeSubscription(skuDetails: SkuDetails, activity: Activity, purchaseToken: String) {
        iapHelper?.launchSubscriptionUpdate(skuDetails, activity, purchaseToken)
    }

    fun initiateBillingFlow(skuDetails: SkuDetails, activity: Activity) {
        iapHelper?.launchPurchaseFlow(
            skuDetails,
            activity
        )
    }

    fun querySkuDetails(skus: ArrayList<String>) {
        iapHelper?.querySkuDetails(skus)
    }

    fun queryPurchases() {
        iapHelper?.queryPurchases()
    }

    /** Keeps the chosen plan's name for the subscription screen. */
    fun setPlanStatus(planViewModel: ChoosePlanViewModel) {
        // Stores an empty string when no plan is selected or the selected plan has no name.
        BillingPrefs.planName = planViewModel.selectedPlan.value?.planName.orEmpty()
    }

    fun queryPurchasesHistory() {
        // A local copy lets the null check smart-cast the mutable field for the calls below.
        val iapHelper = iapHelper
        if (iapHelper != null) {
            iapHelper.log("Querying purchase history...")
            // Assumes the helper's billingClient is set; if it is null, the !! throws a
            // NullPointerException instead of skipping the query.
            iapHelper.billingClient!!.queryPurchaseHistoryAsync(
                "inapp",
                BillingResponseListener(iapHelper, 3)
            )
        }
    }

    fun reserveNumber(briveTo: String) {
        viewModelScope.launch {
            Log.d("Milo", "Milo: reserveNumber(SUBVIEWMODEL)")
            // postValue hands the result to the main thread; if several posts arrive before it
            // runs, observers see only the last one.
            reserveNumber.postValue(
                subscriptionRepository.reserveNumber(briveTo)
            )
        }
    }

    fun pauseSubscription(briveTo: String) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher, so
            // observers get the result at once.
            pauseSubscription.value = subscriptionRepository.pauseSubscription(briveTo)
        }
    }

    fun resumeSubscription(briveTo: String) {
        viewModelScope.launch {
            resumeSubscription.value = subscriptionRepository.resumeSubscription(briveTo)
        }
    }

    /**
     * Both sendPurchaseInfo overloads publish to purchaseLiveData, so an observer cannot tell
     * which overload produced a result.
     */
    fun sendPurchaseInfo(briveTo: String, purchaseRequest: PurchaseRequest) {
        viewModelScope.launch {
            purchaseLiveData.postValue(
                subscriptionRepository.sendPurchaseInfo(briveTo, purchaseRequest)
            )
        }
    }

    fun sendPurchaseInfo(purchaseRequest: PurchaseRequest) {
        viewModelScope.launch {
            purchaseLiveData.postValue(
                subscriptionRepository.sendPurchaseInfo(purchaseRequest)
            )
        }
    }

    fun loadPlans() {
        viewModelScope.launch {
            plans.value = subscriptionRepository.getPlans()
            // Logs the value just assigned, because setting value on the main thread takes effect
            // at once.
            Log.d("PLANS", plans.value.toString())
        }
    }

    override fun populateSkus(skusObject: SkusObject?) {
        // Launching on viewModelScope sets skus on the main thread, which assigning value
        // requires, even when the callback arrives from another thread; a null SkusObject is
        // passed through unchanged.
        viewModelScope.launch {
            skus.value = skusObject
        }
    }

}
