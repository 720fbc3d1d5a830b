/*
 * Drives an OTP verification screen reached either from registration or from another flow, and
 * picks the next screen from args.argVerificationSource. Before a code is sent, verifyRecaptcha
 * asks SafetyNet for a reCAPTCHA, and its listeners carry the flow on. submitOtp then sends the
 * OTP with the captcha field, through RegisterOtpBlock for REGISTER or verifyResend otherwise.
 * Base-class callbacks lead back into navigateForward, navigateToHome and resetResendOtpTimer. The
 * one-minute resend lockout is worked out from an OTP-sent time stored in prefsStore, so the
 * countdown is rebuilt from that stored time on every onResume.
 */
package com.miveza.briveto.app.verification_code

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.RegisterOtpBlock
import com.google.android.gms.safetynet.SafetyNet
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.VerificationEnum
import app.databinding.FragmentVerificationCodeBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.nav.verification.ActionVerificationCodeFragmentToResetPasswordFragment
import app.nav.verification.BaseVerificationFragment
import app.nav.verification.RecaptchaSuccessListener
import app.nav.verification.VerificationClickListener
import app.nav.verification.VerificationCodeFragmentArgs
import app.nav.verification.VerificationFailureListener
import java.util.Locale

class VerificationCodeFragment :
    BaseVerificationFragment<FragmentVerificationCodeBinding>(FragmentVerificationCodeBinding::inflate) {

    /**
     * Kept so onPause and resetResendOtpTimer can cancel it; null until the first countdown
     * starts.
     */
    private var countDownTimer: CountDownTimer? = null
    private val argsLazy: NavArgsLazy<VerificationCodeFragmentArgs> = navArgs<VerificationCodeFragmentArgs>()

    // reCAPTCHA token used when verifying the code
    @JvmField
    var captcha: String = ""

    // Retrying a failed verification asks for a new reCAPTCHA token and submits again.
    override fun onSetupViews() = verifyRecaptcha(true)

    /**
     * The base class calls this on success; which screen follows depends on the verification
     * source.
     */
    override fun onAuthenticated() = navigateForward()

    /**
     * For sources other than REGISTER this does nothing, because navigateToHome only navigates for
     * REGISTER.
     */
    override fun navigateToOtpScreen() = navigateToHome()

    override fun onOtpResent() = resetResendOtpTimer()

    fun navigateToHome() {
        if (args.argVerificationSource == VerificationEnum.REGISTER) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_VerificationCodeFragment_to_HomeFragment))
        }
    }

    /**
     * Registration goes on to country selection. Any other source goes to password reset, passing
     * the user id and the OTP currently typed in otpView.
     */
    fun navigateForward() {
        if (args.argVerificationSource == VerificationEnum.REGISTER) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_VerificationCodeFragment_to_SelectCountryFragment))
        } else {
            findNavController().navigate(
                ActionVerificationCodeFragmentToResetPasswordFragment(
                    args.argUserId,
                    binding.otpView.text.toString()
                )
            )
        }
    }

    /**
     * Stops ticks while the screen is not resumed. onResume starts a fresh timer from the stored
     * send time, so the paused seconds still count toward the lockout.
     */
    override fun onPause() {
        super.onPause()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        startTimerIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentLanguage = Locale.getDefault().language

        // Arabic locales get the number first and the plus sign last, e.g. "5551234 44+" instead
        // of "+44 5551234".
        if (currentLanguage.startsWith("ar")) {
            binding.tvDesc.text = getString(
                R.string.To_activate_your_Virtual_Number_account,
                "${args.argPhoneNumber} ${args.argCountryCode}+"
            )
        } else {
            binding.tvDesc.text = getString(
                R.string.To_activate_your_Virtual_Number_account,
                "+${args.argCountryCode} ${args.argPhoneNumber}"
            )
        }

        with(binding) {
            btnVerify.setOnClickListener(VerificationClickListener(this@VerificationCodeFragment, 0))
            btnResendCode.setOnClickListener(VerificationClickListener(this@VerificationCodeFragment, 1))
            ivNavigateBack.setOnClickListener(VerificationClickListener(this@VerificationCodeFragment, 2))
        }
    }

    val args: VerificationCodeFragmentArgs
        get() = argsLazy.value

    /**
     * Each call asks SafetyNet for a new reCAPTCHA. Success goes to RecaptchaSuccessListener with
     * isResend, while failure and cancellation both reach VerificationFailureListener with
     * different codes. The success and failure listeners are activity-scoped, so the Task API
     * drops them when the activity stops; the cancel listener is not.
     */
    fun verifyRecaptcha(isResend: Boolean) {
        SafetyNet.getClient(requireContext())
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(
                requireActivity(),
                RecaptchaSuccessListener(this, isResend)
            )
            .addOnFailureListener(requireActivity(), VerificationFailureListener(this, 0))
            .addOnCanceledListener(VerificationFailureListener(this, 1))
    }

    /**
     * Stores now as the OTP-sent time and restarts the lockout. runBlocking lets the write finish
     * before startTimerIfNeeded reads the same preference, so the new countdown starts from a full
     * 60 seconds.
     */
    fun resetResendOtpTimer() {
        countDownTimer?.cancel()
        runBlocking {
            prefsStore.setOtpSentTime(System.currentTimeMillis())
        }
        startTimerIfNeeded()
    }

    /**
     * Works out how much of the 60-second lockout is left from the stored send time. Example: an
     * OTP sent 15,000 ms ago gives a diff of 15,000. Since 15 is not above 60, the button is
     * dimmed and a ResendTimer of 45,000 ms starts.
     */
    fun startTimerIfNeeded() {
        val otpInitialTime: Long = runBlocking {
            prefsStore.getOtpSentTimeFlow().first()
        }
        val currentTimeMillis = System.currentTimeMillis()
        val diff = currentTimeMillis - otpInitialTime
        if (diff / 1000 > 60) {
            enableResend()
        } else {
            // Stays dimmed and unclickable until ResendTimer.onFinish calls enableResend.
            binding.btnResendCode.alpha = 0.1f
            binding.btnResendCode.isClickable = false
            countDownTimer = ResendTimer(60_000 - diff, this).start()
        }
    }

    /**
     * Shows 00:00 and brings back full opacity and clicks.
     */
    fun enableResend() {
        binding.tvResendCode.text =
            getString(R.string.Resend_Code_in_s, "00:00")
        binding.btnResendCode.alpha = 1.0f
        binding.btnResendCode.isClickable = true
    }

    fun onCountdownTick(millisUntilFinished: Long) {

    }

    fun onRetry() {

    }

    /**
     * Ticks once per second, writing the time left into tvResendCode, and unlocks resend when it
     * ends.
     */
    private class ResendTimer(
        millisInFuture: Long,
        private val fragment: VerificationCodeFragment
    ) : CountDownTimer(millisInFuture, 1_000) {
        override fun onFinish() {
            fragment.enableResend()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Seconds are truncated and zero-padded: 7,900 ms left becomes "00:07".
            val time = fragment.getString(
                R.string.Resend_Code_in_s,
                "00:${(millisUntilFinished / 1000).toString().padStart(2, '0')}"
            )
            val span = SpannableString(time)
            // Colors the last five characters, which are the 00:SS time only when the
            // Resend_Code_in_s format ends with its argument.
            span.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.red_fb
                    )
                ),
                span.length - 5,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            fragment.binding.tvResendCode.text = span
        }
    }

    /**
     * Reads the OTP from otpView at the moment of submitting. For REGISTER it hides the keyboard
     * and runs RegisterOtpBlock in lifecycleScope, so the call is cancelled along with the
     * fragment's lifecycle. Other sources go through the base class's verifyResend.
     */
    fun submitOtp() {
        val otp = binding.otpView.text.toString()
        val id = args.argUserId
        if (args.argVerificationSource == VerificationEnum.REGISTER) {
            hideKeyboard()
            lifecycleScope.launch(block = RegisterOtpBlock(this, otp, id, captcha))
        } else {
            verifyResend(otp, id, captcha)
        }
    }
}
