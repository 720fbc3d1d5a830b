/*
 * Turns a login or registration response into stored tokens and flags, then sends the user to
 * verification, the OTP screen or onAuthenticated. The observer set in onViewCreated writes to
 * prefsStore. When the response has no subscriptions, it starts
 * subscriptionViewModel.queryPurchases, and the result comes back as a ResponseDetails event that
 * onSubscriptionResponse handles. That handler either finishes sign-in or sends the first purchase
 * through sendPurchase, whose result arrives as a type 5 event. prefsStore must be assigned before
 * any response is observed, and events only reach the fragment between onResume and onPause.
 */
package app.auth

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.billing.AccessTokenWrapper
import app.briveto.observers.DialogClickListener
import app.billing.BillingResponse
import app.network.ApiResult
import app.prefs.PrefsStoreImpl
import com.google.gson.Gson
import com.miveza.briveto.R
import com.miveza.briveto.app.AuthenticationViewModel
import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.request.PurchaseRequest
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse
import com.miveza.briveto.data.models.remote.response.SubscriptionVerificationResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.properties.Delegates

/**
 * Subclasses give the binding inflater and implement onSetupViews, navigateToOtpScreen and
 * onAuthenticated; navigateToVerification, onFinish and onOtpResent do nothing unless overridden.
 */
abstract class BaseAuthFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseBindingFragment<VB>(inflate) {

    /**
     * Lateinit, so it has to be assigned before the first response or event is handled; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var prefsStore: PrefsStoreImpl
    lateinit var accessTokenWrapper: AccessTokenWrapper
    /**
     * In-memory copy of the stored failed-login count; each increment starts from the stored
     * value, not this field, and both are written together.
     */
    var failedLoginAttempts: Int = 0
    /**
     * Filled from the first purchase's JSON in onSubscriptionResponse before sendPurchase reads
     * it; calling sendPurchase earlier throws.
     */
    lateinit var purchaseRequest : PurchaseRequest
    @JvmField
    var pendingText : String? = null

    /**
     * Activity-scoped, so billingOutput and purchaseLiveData are shared with other fragments of
     * the same activity and outlive this one.
     */
    val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Fragment-scoped, so each fragment instance observes only its own login responses.
     */
    val authViewModel: AuthenticationViewModel by viewModels()

    /**
     * Reading this before assignment throws IllegalStateException; only the branch with a
     * non-empty subscription list assigns it.
     */
    var userStatus: Int by Delegates.notNull()

    override fun onPause() {
        super.onPause()

        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Paired with onPause, so the fragment is registered only while resumed and never
        // registered twice, which EventBus rejects; events posted while it is paused do not reach
        // it.
        EventBus.getDefault().register(this)
    }

    /**
     * Rebuilds the screen; login and purchase errors pass it to showError as the retry action.
     */
    abstract fun onSetupViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SignInFragment hands these answers to AuthStateObserver kind 0 instead of this observer.
        authViewModel.registrationSignInResponse.observe(
            viewLifecycleOwner,
            Observer<ApiResult<ResponseObject<RegisterLoginResponse>>>
            { response ->

                when (response) {
                    is ApiResult.Success -> {
                        val responseObject = response.value

                        val responseData = responseObject.data

                        val token = responseData.token

                        val refreshToken = responseData.refreshToken

                        // Both tokens must be non-empty to be stored; if either is missing,
                        // neither is written and the earlier values stay. The selected number id
                        // is cleared together with them.
                        if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                            runBlocking {
                                prefsStore.apply {
                                    setToken(responseData.token!!)
                                    setRefreshToken(responseData.refreshToken!!)
                                    setSelectedNumberId(null)
                                }
                            }
                        }

                        // With no subscriptions, both flags are cleared and device purchases are
                        // queried; navigation then happens in onSubscriptionResponse on the type 2
                        // event, not here.
                        if (responseData.subscriptions.isNullOrEmpty()) {
                            runBlocking {
                                prefsStore.setHasEntity(false)
                                prefsStore.setHasPurchase(false)
                            }
                            resetFailedLoginAttempts()
                            subscriptionViewModel.queryPurchases()
                        } else {
                            // The first subscription with a store entity sets hasEntity and ends
                            // the loop, so any such subscription in the list decides it.
                            for (subscription in responseData.subscriptions) {
                                if (subscription.androidSubscriptionEntity != null || subscription.iosSubscriptionEntity != null) {
                                    runBlocking {
                                        prefsStore.setHasEntity(true)
                                    }
                                    break
                                } else {
                                    runBlocking {
                                        prefsStore.setHasEntity(false)
                                    }
                                }
                            }

                            // Blocks until the stored status flow emits its first value.
                            val storedStatus = runBlocking {
                                prefsStore.getUserStatus().first()
                            }

                            userStatus = storedStatus

                            Log.d("DevOutput", userStatus.toString())

                            // An unverified user goes to verification whatever the stored status;
                            // the id is written to prefs before navigating.
                            if (!responseData.isVerified) {
                                runBlocking {
                                    prefsStore.apply {
                                        setUnverifiedUserId(responseData.id)
                                    }
                                }

                                navigateToVerification(responseData.id)
                            }
                            else
                            {
                                // Status 1 finishes sign-in, 2 or 3 opens the OTP screen, and any
                                // other value leaves the user here with no navigation.
                                if (userStatus == 1) {
                                    onAuthenticated()
                                }
                                else if (userStatus == 2 || userStatus == 3) {
                                    navigateToOtpScreen()
                                }
                            }

                            // The failed-login counter is reset on every successful login and on
                            // code 40001.
                            resetFailedLoginAttempts()
                        }
                    }
                    is ApiResult.Failure -> {
                        // 40001: the account has not been verified yet
                        if (response.errorCode != null && response.errorCode == 40001) {

                            resetFailedLoginAttempts()

                            runBlocking {
                                // The id from the error is stored, then read back from prefs and
                                // converted with toLong, so the verification screen gets the
                                // stored value.
                                prefsStore.setUnverifiedUserId(response.unverifiedId!!)
                            }

                            navigateToVerification(runBlocking {
                                prefsStore.getUnverifiedUserId()!!
                            }.toLong())
                        }
                        else if (!response.isNetworkError) {
                            // Only non-network failures are counted: for example, a stored count
                            // of 2 becomes 3 in both the field and prefs. Network errors show the
                            // same error without counting.
                            runBlocking {
                                failedLoginAttempts =
                                    prefsStore.getFailedLoginCount() + 1
                                prefsStore.setFailedLoginCount(failedLoginAttempts)
                            }

                            showError({ onSetupViews() }, response)
                        } else {
                            showError({ onSetupViews() }, response)
                        }
                    }
                    else -> {}
                }
            })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionResponse(responseDetails: ResponseDetails) {
        when (responseDetails.responseType) {
            // Result of querying the existing purchases
            2 -> {
                // Reads the current LiveData value rather than data carried by the event, so it
                // depends on billingOutput already holding the query result when the event is
                // delivered.
                val fetchResults = subscriptionViewModel.billingOutput.value

                when (fetchResults) {
                    is BillingResponse.QueryPurchasesResponse -> {
                        // No purchases finishes sign-in at once with hasPurchase false. Otherwise
                        // only the first purchase's originalJson is parsed and sent, and any
                        // further purchases are ignored.
                        if (fetchResults.purchasesObject.purchases.isNullOrEmpty()) {
                            runBlocking {
                                prefsStore.setHasPurchase(false)
                            }

                            onAuthenticated()
                        } else {
                            runBlocking {
                                prefsStore.setHasPurchase(true)
                            }

                            Log.d("Output", "Sending purchase info...")

                            purchaseRequest = Gson().fromJson(
                                fetchResults.purchasesObject.purchases?.get(0)?.originalJson,
                                PurchaseRequest::class.java
                            )

                            sendPurchase()
                        }
                    }
                    else -> {}
                }
            }

            // Result of sending the purchase info to the server
            5 -> {
                // Like type 2, this reads the LiveData's current value rather than data in the
                // event.
                val sendResults = subscriptionViewModel.purchaseLiveData.value

                // Hides the loading view from sendPurchase before any outcome, including codes
                // that lead to no action.
                hideLoadingView()

                when (sendResults) {
                    is ApiResult.Success -> {
                        // Codes 200 and 20037 finish sign-in, 20035 asks before restoring, and any
                        // other code returns with no navigation or message.
                        when (sendResults.value.responseCode) {
                            200 -> {
                                onAuthenticated()
                            }

                            20035 -> {
                                val title = sendResults.value.title
                                val message = sendResults.value.message ?: ""
                                // The cast assumes data holds a SubscriptionVerificationResponse
                                // for this code; a null token or message becomes an empty string.
                                val token =
                                    (sendResults.value.data as SubscriptionVerificationResponse).responseToken
                                        ?: ""

                                // Restore passes the token and this fragment to
                                // TokenSwitchClickListener; Cancel only dismisses the dialog.
                                val builder = AlertDialog.Builder(requireContext())
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setPositiveButton(
                                        getString(R.string.Restore),
                                        TokenSwitchClickListener(this@BaseAuthFragment, token)
                                    )
                                    .setNegativeButton(
                                        getString(R.string.Cancel),
                                        DialogClickListener.DISMISS
                                    )

                                val dialog = builder.create()

                                dialog.show()
                            }

                            20037 -> {
                                onAuthenticated()
                            }

                            else -> return
                        }
                    }

                    is ApiResult.Failure -> {
                        showError(
                            { onSetupViews() },
                            sendResults
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    abstract fun navigateToOtpScreen()

    /**
     * Empty by default, so a subclass that does not override it leaves an unverified user on the
     * current screen.
     */
    open fun navigateToVerification(id: Long) {

    }

    abstract fun onAuthenticated()

    open fun onFinish() {

    }

    /**
     * Called after a successful forgot-password OTP resend; empty unless overridden.
     */
    open fun onOtpResent() {

    }

    /**
     * Zeroes both the field and the stored count, blocking until the write completes.
     */
    fun resetFailedLoginAttempts() {
        runBlocking {
            failedLoginAttempts = 0
            prefsStore.setFailedLoginCount(failedLoginAttempts)
        }
    }

    /**
     * Each call launches a new collection in lifecycleScope, so the collection ends with the
     * view's lifecycle owner. On failure, the retry calls verifyResend again with the same
     * arguments and shows the loading view again.
     */
    fun verifyResend(otp: String, userId: Long, captcha: String) {
        showLoadingView()

        lifecycleScope.launch {
            // hideLoadingView runs for every emitted result, including those that fall into the
            // empty else branch.
            authViewModel.validateResetOtpWithFlow(otp, userId, captcha)
                .collect { response ->
                    hideLoadingView()

                    when (response) {
                        is ApiResult.Success -> {
                            onAuthenticated()
                        }

                        is ApiResult.Failure -> {
                            showError(
                                { verifyResend(otp, userId, captcha) },
                                response
                            )
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Works like verifyResend: each call and each retry starts a new collection with the same
     * userId and captcha.
     */
    fun resendForgetOtp(userId: Long, captcha: String) {
        showLoadingView()

        lifecycleScope.launch {
            authViewModel.resendForgetOtpFlow(userId, captcha)
                .collect { response ->
                    hideLoadingView()

                    when (response) {
                        is ApiResult.Success -> {
                            // Shown only on success, right before onOtpResent lets a subclass
                            // react.
                            Toast.makeText(
                                requireContext(),
                                "Resending OTP", Toast.LENGTH_SHORT
                            ).show()

                            onOtpResent()
                        }

                        is ApiResult.Failure -> {
                            showError(
                                {
                                    resendForgetOtp(userId, captcha)
                                },
                                response
                            )
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Needs purchaseRequest to be set. The result is not returned here; it is handled as a type 5
     * event in onSubscriptionResponse, which also hides the loading view shown here.
     */
    fun sendPurchase()
    {
        showLoadingView()

        subscriptionViewModel.sendPurchaseInfo(purchaseRequest)
    }

}
