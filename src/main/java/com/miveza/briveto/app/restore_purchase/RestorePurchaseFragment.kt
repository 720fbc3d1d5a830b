/*
 * Drives the restore-purchase screen. Clicks on the restore button and the back icon go to
 * RestorePurchaseClickListener. Results arrive as EventBus ResponseDetails events, which are
 * received only between onResume and onPause. A type-2 event reads the finished purchase query
 * from the activity-scoped SubscriptionViewModel and, if a restore was requested, passes the first
 * purchase to restorePurchase; that call sends it to the server through the same view model. A
 * type-5 event then reads the server's answer and either navigates home or shows an error with a
 * retry action.
 */
package com.miveza.briveto.app.restore_purchase

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.auth.ResponseDetails
import app.billing.BillingResponse
import app.network.ApiResult
import app.prefs.PrefsStoreImpl
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.miveza.briveto.R
import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.data.models.remote.request.PurchaseRequest
import app.databinding.FragmentRestorePurchaseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import restorepurchase.hilt.RestorePurchaseClickListener
import restorepurchase.hilt.RestorePurchaseFragmentArgs
import restorepurchase.hilt.RestoreRetryAction
import restorepurchase.hilt.RestorePurchaseBaseFragment
import restorepurchase.hilt.restoreSuccess

@AndroidEntryPoint
class RestorePurchaseFragment :
    RestorePurchaseBaseFragment<FragmentRestorePurchaseBinding>(RestoreBindingInflater) {

    @Inject
    lateinit var prefsStoreImpl: PrefsStoreImpl
    /**
     * Scoped to the activity, so this fragment reads the same billing and purchase LiveData as any
     * other fragment of that activity using activityViewModels.
     */
    val viewModel: SubscriptionViewModel by activityViewModels()
    private val args: RestorePurchaseFragmentArgs by navArgs()

    /**
     * Gates the type-2 handler: only while it is true does a finished query lead to a restore or a
     * toast. Nothing in this class sets it to true, and the handler clears it first, so a later
     * query event does nothing.
     */
    @JvmField var restoreRequested: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The integer tells the shared listener class which view it is attached to: 0 for the
        // restore button, 1 for the back icon.
        binding.btnRestoreNow.setOnClickListener(RestorePurchaseClickListener(this, 0))
        binding.ivBack.setOnClickListener(RestorePurchaseClickListener(this, 1))

    }

    /**
     * Runs on the main thread, so views and toasts can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionResponse(responseDetails: ResponseDetails) {


        when (responseDetails.responseType) {
            // Purchases query finished
            2 -> {

                val response = viewModel.billingOutput.value
                // Any other billing output is ignored and the loading view is left as it is.
                if (response is BillingResponse.QueryPurchasesResponse) {
                    hideLoadingView()
                    if (restoreRequested) {
                        restoreRequested = false


                        // A null purchasesObject, a null list and an empty list all lead to the
                        // toast.
                        if (!response.purchasesObject?.purchases.isNullOrEmpty()) {
                            // Only the first purchase in the list is restored.
                            response.purchasesObject?.purchases?.get(0)?.let {
                                restorePurchase(it)
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                R.string.No_purchases_found,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            // Result of sending the purchase to the server
            5 -> {

                val response = viewModel.purchaseLiveData.value
                if (response is ApiResult.Success) {

                    // Blocks the main thread until the suspending restoreSuccess returns, so it
                    // completes before the toast and the navigation.
                    runBlocking {
                        restoreSuccess(this@RestorePurchaseFragment)
                    }
                    Toast.makeText(
                        requireContext(),
                        R.string.Purchase_Successful,
                        Toast.LENGTH_SHORT
                    ).show()
                    NavHostFragment.findNavController(this).navigate(R.id.action_FragmentRestorePurchaseFragmentToHomeFragment)
                } else if (response is ApiResult.Failure) {
                    // A failure is passed, together with a retry action bound to this fragment, to
                    // the base class's error display. Any other result type does nothing.
                    showError(RestoreRetryAction(this), response)
                }
            }
        }
    }


    fun restorePurchase(purchase: Purchase) {
        var briveTo: String = ""
        // Blocks the calling thread until the stored flow emits its first value.
        runBlocking { briveTo = prefsStoreImpl.getBriveTo().first() }
        showLoadingView()
        val purchaseObject =
            Gson().fromJson(purchase.originalJson, PurchaseRequest::class.java)
        viewModel.sendPurchaseInfo(briveTo, purchaseObject)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume. EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

}
