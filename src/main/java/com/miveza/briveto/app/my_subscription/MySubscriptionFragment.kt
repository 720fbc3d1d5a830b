/*
 * Shows the user's current subscription plan and drives a plan change through events posted on the
 * default EventBus. handleUi fills the screen from SubscriptionViewModel values and from the user
 * info JSON kept in prefs. onSubscriptionResponse reacts to each ResponseDetails by reading the
 * latest billing or plans result from the shared view model. A plans result starts a SKU query,
 * and the SKU and purchase results record the yearly SkuDetails and a purchase token, which a type
 * 7 response then passes to changeSubscription. Handlers are registered only between onCreateView
 * and onDestroyView.
 */
package com.miveza.briveto.app.my_subscription

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.miveza.briveto.R
import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.app.home.HomeViewModel
import com.miveza.briveto.data.models.remote.request.PurchaseRequest
import com.miveza.briveto.data.models.remote.response.Plan
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import app.databinding.FragmentMySubscriptionBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notifications.UpgradeNotification
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.auth.ResponseDetails
import app.billing.BillingPrefs
import app.billing.BillingResponse
import app.fragment.handlers.FragmentObserver
import app.network.ApiResult
import app.prefs.PrefsStoreImpl
import app.ui.MySubscriptionBaseFragment
import app.util.DisplayFormat
import ui.RetryCallback
import app.ui.SubscriptionClickListener
import util.getFlagResId
import kotlin.properties.Delegates

class MySubscriptionFragment : MySubscriptionBaseFragment<FragmentMySubscriptionBinding>(FragmentMySubscriptionBinding::inflate) {

    /**
     * Scoped to the activity, so its billing state and flags are shared with other fragments of
     * that activity, unlike homeViewModel, which belongs to this fragment alone.
     */
    val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()
    /**
     * Not assigned here; it must be set before onViewCreated calls handleUi, or the first read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var prefsStoreImpl: PrefsStoreImpl

    private lateinit var userInfoResponse: UserInfoResponse
    val homeViewModel: HomeViewModel by viewModels<HomeViewModel>()

    private var plans = ArrayList<Plan>()
    /**
     * Set only when a SKU with a one-year period arrives; reading it in the type 7 branch before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var yearlySkuDetails: SkuDetails

    /**
     * Delegates.notNull makes any read before the first assignment throw IllegalStateException.
     */
    var planType: Int by Delegates.notNull()

    fun handleUi() {
        // On a yearly plan the card is hidden; on a monthly plan the card shows the yearly price
        // formatted through price_per_year.
        if (subscriptionViewModel.isYearly) {
            binding.cardView.visibility = View.GONE
            binding.planPriceText.text = getString(R.string.Yearly_Plan)
            binding.validUntilText.text = subscriptionViewModel.yearlyPlanPrice
        } else {
            binding.cardView.visibility = View.VISIBLE
            binding.planPriceText.text = getString(R.string.Monthly_Plan)
            binding.briveToText.text = getString(
                R.string.price_per_year,
                subscriptionViewModel.yearlyPlanPrice
            )
            binding.validUntilText.text = subscriptionViewModel.currentPlanPrice
        }

        binding.planNameText.text = BillingPrefs.planName

        // Blocks the calling thread until the first stored user info value is emitted, then parses
        // it with Gson; only the first subscription's country picks the flag image.
        runBlocking {
            val userInfo = prefsStoreImpl.getUserInfo().first()
            val userInfoResponse = Gson().fromJson(userInfo, UserInfoResponse::class.java)
            if (userInfoResponse.subscriptions != null) {
                // Safe calls mean a null element or a missing nested field leaves the current
                // image unchanged.
                val isoCountry = userInfoResponse.subscriptions[0]?.phoneNumbers?.country?.isoCountry
                if (isoCountry != null) {
                    binding.avatarImage.setImageResource(
                        getFlagResId(
                            requireContext(),
                            isoCountry
                        )
                    )
                }
            }
        }

        // Adds a leading plus when missing, for example "12345" becomes "+12345", while "+12345"
        // is kept as is.
        val formattedPhone = subscriptionViewModel.briveTo.let {
            if (!it.startsWith("+")) {
                "+$it"
            } else
                it
        }
        binding.planExpiryText.text = DisplayFormat.formatPhoneNumber(formattedPhone, requireContext())

        // Keeps the parsed response in the field, which the purchase branch of
        // onSubscriptionResponse reads the phone number from.
        runBlocking {
            val userInfo = prefsStoreImpl.getUserInfo().first()
            userInfoResponse = Gson().fromJson(userInfo, UserInfoResponse::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView, so the handlers, which touch binding, only
        // run while a view exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler update views directly; the event carries only a type number,
     * and the data itself is read from the view model's current values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionResponse(responseDetails: ResponseDetails) {
        when (responseDetails.responseType) {
            // Acts only when the SKU and token are both available, then resets both retrieved
            // flags so another change waits until both are fetched again.
            7 -> {
                if (subscriptionViewModel.hasSkuDetailsAndPurchaseToken.value == true) {
                    subscriptionViewModel.purchaseList.firstOrNull()?.let {
                        subscriptionViewModel.changeSubscription(
                            yearlySkuDetails,
                            getMainActivity(),
                            it.purchaseToken
                        )
                    }

                    subscriptionViewModel.hasRetrievedSkuDetails.value = false
                    subscriptionViewModel.hasRetrievedPurchaseToken.value = false
                }
            }

            // These three types share one handler that branches on the kind of billingOutput
            // value, not on the type number.
            1, 2, 6 -> {
                val value = subscriptionViewModel.billingOutput.value
                if (value is BillingResponse.QueryPurchasesResponse) {
                    if (!value.purchasesObject.purchases.isNullOrEmpty()) {
                        hideLoadingView()
                        Log.d("Output", value.purchasesObject.toString())
                        if (!value.purchasesObject.purchases.isNullOrEmpty()) {
                            value.purchasesObject.purchases?.let {
                                // postValue delivers asynchronously on the main loop; only the
                                // first purchase's token is kept.
                                subscriptionViewModel.purchaseTokenLiveData.postValue(
                                    it[0].purchaseToken
                                )
                            }
                            subscriptionViewModel.hasRetrievedPurchaseToken.postValue(true)
                        }
                    }
                } else if (value is BillingResponse.SkuProductDetailsResponse) {
                    if (value.skuDetailsList != null && value.skuDetailsList.isNotEmpty()) {
                        // Only SKUs whose ISO 8601 period is P1Y, one year, are used; if several
                        // match, each overwrites yearlySkuDetails, so the last one stays.
                        value.skuDetailsList.forEach { skuDetails ->
                            if (skuDetails.subscriptionPeriod.equals("P1Y")) {
                                yearlySkuDetails = skuDetails

                                subscriptionViewModel.hasRetrievedSkuDetails
                                    .postValue(true)
                                subscriptionViewModel.skuDetailsLiveData
                                    .postValue(skuDetails)
                            }
                        }
                        value.skuDetailsList.toMutableList().clear()
                    }
                } else if (value is BillingResponse.PurchasesUpdatedResponse) {
                    Log.d("Output", "Purchases: ${value.purchases}")
                    if (value.purchases != null && value.purchases.isNotEmpty()) {
                        // Reloads the stored user info so the phone number sent with the purchase
                        // comes from prefs at this moment.
                        runBlocking {
                            val userInfo = prefsStoreImpl.getUserInfo().first()
                            userInfoResponse = Gson().fromJson(userInfo, UserInfoResponse::class.java)
                        }

                        // Only the first purchase's original JSON is converted into the request
                        // body.
                        val purchaseRequest =
                            Gson().fromJson(
                                value.purchases[0].originalJson,
                                PurchaseRequest::class.java
                            )
                        subscriptionViewModel.sendPurchaseInfo(
                            userInfoResponse.phoneNumber,
                            purchaseRequest
                        )
                    }
                }
            }

            // Success with a non-empty list collects each plan's planAndroid id and queries SKU
            // details for them, whose result comes back later as a SkuProductDetailsResponse. For
            // example, plans with ids "a", null, "b" give the list ["a", "b"]. Other states do
            // nothing.
            0 -> subscriptionViewModel.plans.value.also {
                when (it) {
                    is ApiResult.Success -> {
                        if (it.value.data != null && it.value.data.isNotEmpty()) {
                            hideLoadingView()
                            plans = it.value.data

                            val plansListAndroid = ArrayList<String>()
                            plans.forEach { subscription ->
                                subscription.planAndroid?.also { plan ->
                                    plansListAndroid.add(plan)
                                }
                            }

                            subscriptionViewModel.querySkuDetails(plansListAndroid)
                            it.value.data.toMutableList().clear()
                        }
                    }

                    is ApiResult.Failure -> it.also {
                        // A failure clears the loading view before the error appears, and the
                        // RetryCallback built around this fragment lets the user retry.
                        hideLoadingView()
                        showError(RetryCallback(this), it)
                    }

                    else -> {}
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeNotificationReceived(upgradeNotification: UpgradeNotification) {
        // The refreshed user info lands in homeViewModel.userInfo, which onViewCreated observes
        // through FragmentObserver.
        showLoadingView()
        homeViewModel.getUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleUi()
        // Both listeners are the same class, told apart by index 0 for the card and 1 for the back
        // image.
        binding.cardView.setOnClickListener(SubscriptionClickListener(this, 0))
        binding.backImage.setOnClickListener(SubscriptionClickListener(this, 1))
        homeViewModel.userInfo.observe(viewLifecycleOwner, FragmentObserver(this))
    }
}
