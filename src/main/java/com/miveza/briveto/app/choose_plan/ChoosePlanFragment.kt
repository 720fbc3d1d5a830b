/*
 * Shows the available subscription plans, lets the user pick one and carries the purchase through
 * billing and on to confirmation. On view creation the fragment wires the buttons and LiveData
 * observers, then asks the plan view model for plans. Billing and API results arrive as
 * ResponseDetails events on onSubscriptionResponse, which gets them only while the view exists,
 * because EventBus registration is tied to the view's lifecycle. Event type 1 turns the store SKU
 * details that match a plan's Android id into preview rows and selects the first row. Later events
 * start billing, send the purchase to the server, and on success store the subscribed flag and
 * navigate on.
 */
package com.miveza.briveto.app.choose_plan

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.ResponseDetails
import app.billing.BillingResponse
import app.chooseplan.ActionChoosePlanFragmentToPaymentSuccessfulFragment
import app.chooseplan.ChoosePlanBaseFragment
import app.chooseplan.ChoosePlanClickListener
import app.chooseplan.ChoosePlanFragmentArgs
import app.chooseplan.ChoosePlanObserver
import app.chooseplan.PlanDescAdapter
import app.chooseplan.PreviewPlanAdapter
import app.chooseplan.ReserveNumberAction
import app.chooseplan.ReserveNumberResetAction
import app.chooseplan.SendPurchaseInfoAction
import chooseplan.ValidationApiFailureAction
import com.google.gson.Gson
import com.miveza.briveto.R
import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.data.models.local.PlanDescObject
import com.miveza.briveto.data.models.local.PreivewPlanObject
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.PurchaseRequest
import com.miveza.briveto.data.models.remote.response.Plan
import com.miveza.briveto.data.models.remote.response.SubscriptionVerificationResponse
import app.databinding.FragmentChooseYourPlanBinding
import kotlinx.coroutines.runBlocking
import app.network.ApiException
import app.network.ApiResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PrefsStoreImpl

class ChoosePlanFragment :
    ChoosePlanBaseFragment<FragmentChooseYourPlanBinding>(FragmentChooseYourPlanBinding::inflate) {


    /**
     * Created in onViewCreated; its click callback is what changes the selected plan.
     */
    lateinit var mPlansAdapter: PreviewPlanAdapter
    lateinit var mPlanDescAdapter: PlanDescAdapter
    /**
     * Supplies the phone number that is sent with a purchase and passed to the success screen.
     */
    val args: ChoosePlanFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so its skus value outlives this view; onDestroyView resets it.
     */
    val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    val planViewModel: ChoosePlanViewModel by viewModels()
    /**
     * Read and written with runBlocking inside the type-3 and type-5 event branches.
     */
    lateinit var prefsStoreImpl: PrefsStoreImpl
    /**
     * Exposed as a plain Java field; the type-1 event matches each entry's planAndroid against the
     * store SKUs.
     */
    @JvmField var plans = ArrayList<Plan>()
    /**
     * Holds one row per matched SKU; rows are replaced on selection but only appended to by the
     * type-1 event.
     */
    private var previewPlans = ArrayList<PreivewPlanObject>()
    var briveTo: String = ""
    lateinit var purchaseRequest: PurchaseRequest

    /**
     * Feature rows shown for the monthly and monthly-trial SKUs in updatePlanUi.
     */
    private val monthlyPlanDescs =
        arrayOf(
            PlanDescObject(R.string.Real_US_Number),
            PlanDescObject(R.string.Cancel_Anytime),
            PlanDescObject(R.string.Can_be_used_to_verify),
            PlanDescObject(R.string.Can_be_used_for_account_verification_only),
            PlanDescObject(R.string.Application_functionality_requires_subscription),
            PlanDescObject(R.string.Exact_number_will_be_revealed),
        )
    /**
     * Feature rows shown for the yearly SKU.
     */
    private val yearlyPlanDescs =
        arrayOf(
            PlanDescObject(R.string.Real_US_Number),
            PlanDescObject(R.string.Cancel_Anytime),
            PlanDescObject(R.string.Can_be_used_to_verify),
            PlanDescObject(R.string.Can_be_used_for_account_verification_only),
            PlanDescObject(R.string.Application_functionality_requires_subscription),
            PlanDescObject(R.string.Exact_number_will_be_revealed),
        )


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPlanDescAdapter = PlanDescAdapter()
        binding.chosenPlanList.adapter = mPlanDescAdapter
        // The subscribe button starts dimmed and disabled until the selectedPlan observer sees a
        // non-null plan.
        binding.subscribeButton.alpha = 0.1F
        binding.subscribeButton.isClickable = false

        mPlansAdapter = PreviewPlanAdapter {
            planViewModel.selectedPlan.value = it
            // Builds a new list in which exactly the rows whose planName equals the tapped plan's
            // name are selected, so selecting B after A clears A's flag.
            previewPlans = previewPlans.map { planObject ->
                planObject.copy(isSelected = it.planName == planObject.planName)
            } as ArrayList<PreivewPlanObject>

            updatePlanUi(it)
            // previewPlans now points at a new list, so it must be handed to the adapter again, or
            // the adapter would keep drawing the old selection.
            mPlansAdapter.previewPlans = previewPlans
            mPlansAdapter.notifyDataSetChanged()
        }
        mPlansAdapter.previewPlans = previewPlans
        mPlansAdapter.notifyDataSetChanged()
        binding.choosePlanList.adapter = mPlansAdapter
        binding.restorePurchaseView.paintFlags =
            binding.restorePurchaseView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsView.paintFlags =
            binding.restorePurchaseView.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        binding.termsView.setOnClickListener(ChoosePlanClickListener(this, 0))
        binding.subscribeButton.setOnClickListener {
            // Records the chosen plan on the shared view model before billing starts.
            subscriptionViewModel.setPlanStatus(planViewModel)
            launchBillingFlow()
        }
        binding.restorePurchaseView.setOnClickListener {
            ChoosePlanClickListener(this, 2).onClick(it)
        }
        binding.backIcon.setOnClickListener(ChoosePlanClickListener(this, 3))
        // Setting the listener made the button clickable again; it waits for a plan.
        binding.subscribeButton.isClickable = false

        // Any validation error turns into a Failure that carries the response code and a generic
        // message, and is shown with ValidationApiFailureAction.
        subscriptionViewModel.errorResponse.observe(viewLifecycleOwner) {
            hideLoadingView()
            showError(
                ValidationApiFailureAction(this),
                ApiResult.Failure(false, it.responseCode, null,
                    ApiException(getString(R.string.Unexpected_error_has_occurred), null, it.responseCode))
            )
        }
        planViewModel.selectedPlan.observe(viewLifecycleOwner) {
            binding.chosenPlanNameView.text = it?.planDesc
            binding.freeTrailOverView.visibility =
                if (it?.isFreeTrial == true) View.VISIBLE else View.GONE
            // A selected plan gives full opacity and a working button, while null, for example
            // after onDestroyView, dims and disables it again.
            binding.subscribeButton.alpha = it?.run { 1.0F } ?: 0.1F
            binding.subscribeButton.isClickable = it?.run { true } ?: false
        }
        planViewModel.plans.observe(viewLifecycleOwner, ChoosePlanObserver(this, 2))
        // The spinner stays up until an event handler hides it.
        showLoadingView()
        planViewModel.getPlans()


    }

    /**
     * Starts billing for the selected plan's SKU details against the main activity; the spinner is
     * shown first and is hidden when the next event arrives.
     */
    fun launchBillingFlow() {
        showLoadingView()
        planViewModel.selectedPlan.value?.skuDetails?.let {
            subscriptionViewModel.initiateBillingFlow(it, getMainActivity())
        }

    }

    /**
     * Matches the SKU case-insensitively against three ids and sets the icon, the feature list and
     * the yearly flag; any other SKU leaves all three unchanged.
     */
    private fun updatePlanUi(it: PreivewPlanObject) {
        if (it.sku.equals("vn_monthly", true)) {
            binding.planIcon.setImageResource(R.drawable.ic_plane_monthly_plan)
            mPlanDescAdapter.submitPlanDescs(monthlyPlanDescs.toList())
            subscriptionViewModel.isYearly = false
        } else if (it.sku.equals("vn_yearly", true)) {
            binding.planIcon.setImageResource(R.drawable.ic_rocket_yearly_plan)
            mPlanDescAdapter.submitPlanDescs(yearlyPlanDescs.toList())
            subscriptionViewModel.isYearly = true

        } else if (it.sku.equals("vn_monthly_trial", true)) {
            binding.planIcon.setImageResource(R.drawable.ic_car_free_trial)
            mPlanDescAdapter.submitPlanDescs(monthlyPlanDescs.toList())
            subscriptionViewModel.isYearly = false

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here and unregistering in onDestroyView keeps one registration per view;
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // The fragment instance can outlive its view, and the type-1 event appends rows, so
        // clearing these prevents duplicate rows when the view is rebuilt.
        subscriptionViewModel.skus.value = null
        previewPlans.clear()
        plans.clear()
        planViewModel.selectedPlan.value = null
    }

    /**
     * Delivered on the main thread, so the handler can touch views and LiveData values directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionResponse(responseDetails: ResponseDetails) {
        // The spinner is hidden for every event; some branches show it again.
        hideLoadingView()
        when (responseDetails.responseType) {
            1 -> {
                // Returns silently when no SKU details are loaded yet.
                val skusObject = subscriptionViewModel.skus.value ?: return
                // Any billing code other than 0, including a missing result, shows a toast and
                // builds no rows.
                if (skusObject.billingResult?.responseCode != 0) {
                    Toast.makeText(
                        requireContext(),
                        R.string.Unexpected_error_has_occurred,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                val skuDetailsList = skusObject.skus
                // The outer loop runs over plans, so rows follow plan order; a plan with no
                // matching SKU gets no row, and a SKU listed twice gives two rows.
                plans.forEach { plan ->
                    skuDetailsList?.forEach { skuDetail ->
                        if (plan.planAndroid == skuDetail.sku) {
                            // A trial counts as present only when freeTrialPeriod is non-null and
                            // non-empty.
                            val freeTrial = skuDetail.freeTrialPeriod.isNullOrEmpty().not()
                            val priceDetails = if (freeTrial) {
                                getString(R.string.For_3_days_then_s_per_month, skuDetail.price)
                            } else {
                                "${skuDetail.price} / ${
                                    getString(
                                        if (skuDetail.subscriptionPeriod == "P1M") R.string.month
                                        else R.string.year
                                    )
                                }"
                            }
                            previewPlans.add(
                                PreivewPlanObject(
                                    sku = skuDetail.sku,
                                    planName = plan.name,
                                    planDesc = priceDetails,
                                    planPrice = skuDetail.price,
                                    skuDetails = skuDetail,
                                    isSelected = false,
                                    isFreeTrial = freeTrial
                                )
                            )
                        }
                    }
                }
                // The first matched row becomes the default selection; its flag is set in place,
                // and no new list is handed to the adapter here, only a refresh.
                val monthlyPreviewPlan = previewPlans[0]
                monthlyPreviewPlan.isSelected = true
                updatePlanUi(monthlyPreviewPlan)
                planViewModel.selectedPlan.value = monthlyPreviewPlan
                mPlansAdapter.notifyDataSetChanged()
            }

            6 -> {
                // Only two billing outputs are handled, and SKU detail results are just logged.
                val billingResponse =
                    subscriptionViewModel.billingOutput.value as? BillingResponse
                when (billingResponse) {
                    is BillingResponse.SkuProductDetailsResponse -> {
                        Log.d("Output", "Skudetails: ${billingResponse.skuDetailsList}")
                    }
                    is BillingResponse.PurchasesUpdatedResponse -> {
                        showLoadingView()
                        Log.d("Output", "Purchases: ${billingResponse.purchases}")
                        val purchases = billingResponse.purchases

                        // A null or empty purchase list only shows a toast, and nothing is sent to
                        // the server.
                        if (purchases.isNullOrEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                R.string.Purchase_Successful,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Only the first purchase is used; its original JSON is parsed by Gson
                            // into the request body.
                            purchaseRequest =
                                Gson().fromJson(
                                    purchases[0].originalJson,
                                    PurchaseRequest::class.java
                                )

                            subscriptionViewModel.sendPurchaseInfo(
                                args.argAvailablePhoneNumber.phoneNumber,
                                purchaseRequest
                            )
                            // Keeps the phone number that was sent with this purchase.
                            briveTo = args.argAvailablePhoneNumber.phoneNumber



                        }
                    }
                    else -> {}
                }
            }
            3 -> {
                val reserveNumberResponse =
                    subscriptionViewModel.reserveNumber.value
                hideLoadingView()
                when (reserveNumberResponse) {
                    is ApiResult.Success -> {
                        showLoadingView()
                        var flag = false
                        // Blocks the main thread until the stored subscribed flag has been read.
                        runBlocking {
                            flag = prefsStoreImpl.isSubscribed()
                        }
                        // Billing starts only when the stored flag says the user is not yet
                        // subscribed.
                        if (flag.not()) {
                            launchBillingFlow()
                        }
                    }
                    is ApiResult.Failure -> {
                        hideLoadingView()
                        when (reserveNumberResponse.apiException?.errorCode) {
                            // For this error code the reservation failure is ignored and billing
                            // starts anyway.
                            20001 -> {
                                launchBillingFlow()
                            }
                            else -> {
                                // A failure that carries an exception is shown with
                                // ReserveNumberResetAction; one without an exception is shown with
                                // ReserveNumberAction.
                                reserveNumberResponse.apiException?.let {
                                    showError(ReserveNumberResetAction(this), reserveNumberResponse)
                                } ?: showError(ReserveNumberAction(this), reserveNumberResponse)
                            }
                        }
                    }
                    else -> {}
                }
            }
            5 -> {
                showLoadingView()
                val purchaseResponse = subscriptionViewModel.purchaseLiveData.value as? ApiResult<ResponseObject<SubscriptionVerificationResponse>>
                when (purchaseResponse) {
                    is ApiResult.Success -> {
                        hideLoadingView()
                        // Navigates first, then resets reserveNumber to Loading so that a stale
                        // Success is not acted on again.
                        findNavController().navigate(
                            ActionChoosePlanFragmentToPaymentSuccessfulFragment(args.argAvailablePhoneNumber)
                        )
                        subscriptionViewModel.reserveNumber.value = ApiResult.Loading
                        // Persists the subscribed flag that the type-3 branch checks before
                        // starting billing.
                        runBlocking {
                            prefsStoreImpl.setSubscribed(true)
                        }
                    }
                    is ApiResult.Failure -> {
                        hideLoadingView()
                        // A failed confirmation is shown with SendPurchaseInfoAction, and the user
                        // stays on this screen.
                        showError(SendPurchaseInfoAction(this), purchaseResponse)
                    }
                    else -> {}
                }
            }
        }
    }
}
