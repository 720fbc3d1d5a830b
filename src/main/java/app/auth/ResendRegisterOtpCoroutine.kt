/*
 * Resends the registration OTP and reacts to each result the flow emits.
 */
package app.auth

import app.network.ApiResult
import kotlinx.coroutines.flow.collect

suspend fun BaseAuthFragment<*>.resendRegisterOtp(
    accountId: Long, phoneNumber: String
) {
    // Every emission hides the loading view, including results that are neither Success nor
    // Failure, which otherwise do nothing.
    authViewModel.resendRegisterOtpFlow(accountId, phoneNumber).collect { result ->
        hideLoadingView()
        when (result) {
            is ApiResult.Success -> onOtpResent()
            is ApiResult.Failure -> showError(::onFinish, result)
            else -> {}
        }
    }
}
