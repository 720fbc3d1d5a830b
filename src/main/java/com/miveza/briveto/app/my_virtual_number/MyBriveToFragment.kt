/*
 * Shows the user's virtual-number service screen and drives its subscription and billing steps. In
 * onViewCreated it wires click listeners, restores the list's scroll position, shows the loading
 * view and requests plans. It also observes user info and notification counts through
 * MyBriveToObserver. Results from subscriptionViewModel come back as ResponseDetails events over
 * EventBus, and onSubscriptionResponse routes them by responseType: plans lead to a SKU query, SKU
 * details fill yearlySkuDetails and the adapter, purchases post a token, and pause or resume
 * results either refresh or show an error. The loading view is shown before each request and
 * hidden in the matching handler branch.
 */
package com.miveza.briveto.app.my_virtual_number

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.auth.ResponseDetails
import app.billing.BillingResponse
import com.android.billingclient.api.SkuDetails
import com.miveza.briveto.R
import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.app.home.HomeViewModel
import com.miveza.briveto.data.models.local.MyBriveToObject
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.Plan
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import app.databinding.FragmentMyBriveToBinding
import app.auth.InsetsPaddingListener
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import kotlinx.coroutines.runBlocking
import app.network.ApiResult
import notifications.UpgradeNotification
import app.briveto.observers.MyBriveToBaseFragment
import app.briveto.observers.MyBriveToClickListener
import app.briveto.observers.LoadPlansAction
import app.briveto.observers.MyBriveToObserver
import app.briveto.observers.PauseBriveToAction
import app.briveto.observers.ResumeBriveToAction
import app.briveto.observers.BriveToAdapter
import app.briveto.observers.BillingOutputHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PrefsStoreImpl
import util.ScrollRestoreRunnable

class MyBriveToFragment :
    MyBriveToBaseFragment<FragmentMyBriveToBinding>(FragmentMyBriveToBinding::inflate) {
    /**
     * Must be assigned before a SKU-details response is handled, because that branch writes
     * yearlyDescription and notifies row 0.
     */
    lateinit var adapter: BriveToAdapter
    /**
     * Stays null until showSuspendMenu or showResumeMenu replaces it with a three-entry list.
     */
    @JvmField var items: ArrayList<MyBriveToObject>? = null
    /**
     * Scoped to the activity, so the saved scroll state outlives this fragment's view.
     */
    private val myNumberViewModel by activityViewModels<MyBriveToViewModel>()
    var initialLoad = true
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is first assigned.
     */
    var planType: Int by Delegates.notNull()
    var planType3 = 0
    /**
     * Read by pauseBriveTo and resumeBriveTo, so it must be assigned before either is called.
     */
    lateinit var briveTo: String
    var plans = arrayListOf<Plan>()
    /**
     * Set only when a SKU with period "P1Y" arrives; response type 7 reads it, and reaching that
     * branch before it is set throws.
     */
    lateinit var yearlySkuDetails: SkuDetails
    lateinit var userInfoResponse: UserInfoResponse
    lateinit var prefsStore: PrefsStoreImpl

    /**
     * The offset arguments are not used; two fresh IntRefs are handed to InsetsPaddingListener,
     * and rootView!! throws if the view is absent.
     */
    override fun applyWindowInsets(offsetPadding: Int, offsetMargin: Int) {
        val posBottom = Ref.IntRef()
        val posTop = Ref.IntRef()
        ViewCompat.setOnApplyWindowInsetsListener(rootView!!, InsetsPaddingListener(posBottom, posTop, 1))
    }

    /**
     * Scoped to this fragment, unlike the subscription model, which is shared with the activity.
     */
    val homeViewModel by viewModels<HomeViewModel>()

    val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()

    /**
     * The result arrives through homeViewModel.userInfo, which is observed with MyBriveToObserver
     * index 0.
     */
    fun refreshUserInfo() {
        showLoadingView()
        homeViewModel.getUserInfo()
    }

    fun pauseBriveTo() {
        showLoadingView()
        subscriptionViewModel.pauseSubscription(briveTo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here is paired with unregister in onDestroyView, so each view lifetime has
        // one subscription; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // A null layoutManager stores null, and onViewCreated then skips the restore.
        myNumberViewModel.recylerViewState = binding.itemList.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, in addition to the plans load started in
        // onViewCreated.
        refreshUserInfo()
    }

    /**
     * Delivered on the main thread, so the branches below may update views and the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionResponse(responseDetails: ResponseDetails) {

        // Each branch reads the latest value held in subscriptionViewModel rather than data
        // carried by the event itself.
        when (responseDetails.responseType) {
            7 -> {
                // Proceeds only when both SKU details and a purchase token are present; it uses
                // the first purchase's token, then clears both flags so a later type 7 event does
                // not repeat the change.
                if (subscriptionViewModel.hasSkuDetailsAndPurchaseToken.value == true) {
                    subscriptionViewModel.purchaseList?.let {
                        it[0]?.let { purchase ->
                            subscriptionViewModel.changeSubscription(
                                yearlySkuDetails,
                                getMainActivity(),
                                purchase.purchaseToken
                            )
                        }
                    }
                    subscriptionViewModel.hasRetrievedSkuDetails.value = false
                    subscriptionViewModel.hasRetrievedPurchaseToken.value = false
                }

            }

            // These three types share one handler that branches on the concrete BillingResponse
            // subtype.
            1, 2, 6 -> {
                when (val billingOutput = subscriptionViewModel.billingOutput.value) {
                    is BillingResponse.QueryPurchasesResponse -> {
                        billingOutput.purchasesObject.run {
                            when {
                                // An empty purchase list is ignored, and the loading view stays
                                // visible.
                                purchases.isNullOrEmpty() -> Unit
                                else -> {
                                    hideLoadingView()
                                    Log.d("Output", this.toString())
                                    if (!purchases.isNullOrEmpty()) {
                                        purchases?.let {
                                            // Only the first purchase's token is kept; for
                                            // purchases [a, b], a's token is posted, and then the
                                            // retrieved flag is posted.
                                            subscriptionViewModel.purchaseTokenLiveData.postValue(
                                                it[0].purchaseToken
                                            )
                                        }
                                        subscriptionViewModel.hasRetrievedPurchaseToken.postValue(true)
                                    }
                                }
                            }
                        }
                    }

                    is BillingResponse.SkuProductDetailsResponse -> {
                        billingOutput.run {
                            when {
                                skuDetailsList.isNullOrEmpty() -> Unit
                                else -> {
                                    // Row 0 is refreshed only when a yearly price is known, even
                                    // if the SKU list is non-empty.
                                    subscriptionViewModel.yearlyPlanPrice?.let { yearlyPlanPrice ->
                                        adapter.yearlyDescription =
                                            getString(R.string.yearly_desc, yearlyPlanPrice)
                                        adapter.notifyItemChanged(0)
                                    }
                                    for (skuDetailsList in skuDetailsList) {
                                        // "P1Y" is an ISO 8601 one-year period; if several SKUs
                                        // match, the last one is kept, and each match posts the
                                        // flag again.
                                        if (skuDetailsList.subscriptionPeriod == "P1Y") {
                                            yearlySkuDetails = skuDetailsList
                                            subscriptionViewModel.hasRetrievedSkuDetails.postValue(true)
                                            subscriptionViewModel.skuDetailsLiveData.postValue(
                                                skuDetailsList
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is BillingResponse.PurchasesUpdatedResponse -> {
                        Log.d(
                            "Output",
                            "Purchases: ${billingOutput.purchases}"
                        )
                        billingOutput.purchases.run {
                            when {
                                isNullOrEmpty() -> Unit

                                else -> {
                                    // runBlocking holds the main thread until handleBillingOutput
                                    // finishes, so refreshUserInfo runs only after the purchase
                                    // has been handled.
                                    runBlocking {
                                        BillingOutputHandler(this@MyBriveToFragment).handleBillingOutput()
                                    }
                                    refreshUserInfo()
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }

            8 -> {
                (subscriptionViewModel.pauseSubscription.value as ApiResult<ResponseObject<Any>>?).also { apiResult ->
                    hideLoadingView()
                    // The loading view is hidden for any result; a null or other result does
                    // nothing more.
                    when (apiResult) {
                        is ApiResult.Success -> refreshUserInfo()
                        is ApiResult.Failure -> showError(
                            PauseBriveToAction(this@MyBriveToFragment), apiResult
                        )
                        else -> Unit
                    }
                }
            }

            9 -> {
                // This mirrors the pause branch, but passes a ResumeBriveToAction to showError on
                // failure.
                subscriptionViewModel.resumeSubscription.value.also { apiResult ->
                    hideLoadingView()
                    when (apiResult) {
                        is ApiResult.Success -> refreshUserInfo()
                        is ApiResult.Failure -> showError(
                            ResumeBriveToAction(this@MyBriveToFragment), apiResult
                        )
                        else -> Unit
                    }
                }
            }

            0 -> {
                // An empty plan list leaves the loading view shown. Otherwise the non-null
                // planAndroid ids are collected; for example, three plans with one null id query
                // two SKUs, whose details return later as a SkuProductDetailsResponse.
                subscriptionViewModel.plans.value.also { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            when {
                                apiResult.value.data.isNullOrEmpty() -> Unit
                                else -> {
                                    hideLoadingView()
                                    plans = apiResult.value.data
                                    val skuList = ArrayList<String>()
                                    for (plan in plans) {
                                        plan.planAndroid?.let { planAndroid ->
                                            skuList.add(planAndroid)
                                        }
                                    }
                                    subscriptionViewModel.querySkuDetails(skuList)
                                    apiResult.value.data.toMutableList().clear()
                                }
                            }
                        }

                        is ApiResult.Failure -> {
                            // On failure, LoadPlansAction is passed to showError together with the
                            // failed result.
                            hideLoadingView()
                            showError(
                                LoadPlansAction(this), apiResult
                            )
                        }

                        else -> Unit
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeNotificationReceived(upgradeNotification: UpgradeNotification) {
        // Any upgrade notification reloads user info so the screen reflects the new plan.
        refreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.getUnreadNotificationCount()
        binding.closeIcon.setOnClickListener(
            MyBriveToClickListener(this, 0)
        )
        binding.actionButton.setOnClickListener(
            MyBriveToClickListener(this, 1)
        )
        // Restore the recycler view scroll position.
        val state = myNumberViewModel.recylerViewState
        // State exists only if an earlier onPause saved it; the restore is posted so it runs on a
        // later main-thread pass.
        if (state != null) {
            binding.itemList.post(ScrollRestoreRunnable(this, state))
        }
        // onSubscriptionResponse hides this loading view once the plans result is handled.
        showLoadingView()
        subscriptionViewModel.loadPlans()
        // Observers are tied to viewLifecycleOwner, so they stop with the view; the index selects
        // which value each observer handles.
        homeViewModel.userInfo.observe(
            this.viewLifecycleOwner,
            MyBriveToObserver(this, 0)
        )
        homeViewModel.unreadNotificationCount.observe(
            this.viewLifecycleOwner,
            MyBriveToObserver(this, 1)
        )
        homeViewModel.notificationCount.observe(
            this.viewLifecycleOwner,
            MyBriveToObserver(this, 2)
        )
        (binding.backIcon)?.setOnClickListener(
            MyBriveToClickListener(this, 2)
        )

    }

    /**
     * Entry ids 0, 2 and 3 are used here, while the resume menu uses 0, 1 and 3. This only
     * replaces items and does not notify the adapter.
     */
    fun showSuspendMenu() {
        items = arrayListOf(
            MyBriveToObject(0, R.drawable.ic_girl_puzzle, R.string.Manage_Service_Plan),
            MyBriveToObject(2, R.drawable.ic_guy_clock, R.string.Suspend_Service),
            MyBriveToObject(3, R.drawable.ic_guy_phone, R.string.Let_s_Get_Started)
        )
    }

    /**
     * This swaps the suspend entry (id 2) for resume (id 1) and changes the plan label.
     */
    fun showResumeMenu() {
        items = arrayListOf(
            MyBriveToObject(0, R.drawable.ic_girl_puzzle, R.string.My_Service_Plan),
            MyBriveToObject(1, R.drawable.ic_clock, R.string.Resume_Service),
            MyBriveToObject(3, R.drawable.ic_guy_phone, R.string.Let_s_Get_Started)
        )
    }

    fun resumeBriveTo() {
        showLoadingView()
        subscriptionViewModel.resumeSubscription(briveTo)
    }
}
