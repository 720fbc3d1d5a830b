package app.auth

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the registration OTP and hands each result to the sign-in result handling, since the
 * verify response carries the same tokens and subscriptions as a sign-in.
 */
class RegisterOtpBlock(
    private val fragment: BaseAuthFragment<*>,
    private val otp: String,
    private val id: Long,
    private val captcha: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoadingView()
        val observer = AuthStateObserver(fragment, 0)
        // Suspends until the verify flow completes; each emitted result reaches the observer in
        // order, after loading is shown.
        fragment.authViewModel.verifyWithFlow(otp, id, captcha).collect { observer.onChanged(it) }
    }
}
