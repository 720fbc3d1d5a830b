/*
 * Forgot-password screen. Send runs submitPhoneNumber, which cleans up the number, shows the
 * loading view and asks SafetyNet for a reCAPTCHA token. With a token, the view model sends
 * ForgetPasswordRequest, and its result reaches the screen through FragmentObserver on
 * forgetPasswordResponse. A missing token or a failed check hides the loading view and shows a
 * toast, while a cancelled check only hides the loading view.
 */
package com.miveza.briveto.app.forgot_password

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractPhoneInputBinding
import app.forgotpassword.ForgotPasswordBaseFragment
import app.fragment.handlers.FragmentObserver
import app.prefs.PrefsStoreImpl
import com.google.android.gms.safetynet.SafetyNet
import com.miveza.briveto.R
import com.miveza.briveto.data.models.remote.request.ForgetPasswordRequest
import javax.inject.Inject

/**
 * Forgot-password screen: takes the phone number, passes a reCAPTCHA check and asks the server to
 * send a reset OTP.
 */
class ForgotPasswordFragment :
    ForgotPasswordBaseFragment<AbstractPhoneInputBinding>(AbstractPhoneInputBinding::inflate) {

    @Inject
    lateinit var helper: PrefsStoreImpl

    val viewModel: ForgetPasswordViewModel by viewModels()

    /**
     * Both are set on each submit; reading either before the first submit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String
    lateinit var countryCode: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumberInput)
        binding.sendButton.setOnClickListener { submitPhoneNumber() }
        binding.closeIcon.setOnClickListener { findNavController().popBackStack() }
        viewModel.forgetPasswordResponse.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    /**
     * The phone number is read as on the sign-in screen (spaces stripped, one leading zero
     * dropped); an empty number only marks the field.
     */
    fun submitPhoneNumber() {
        phoneNumber = binding.phoneNumberInput.text.toString().replace(" ", "")
        // For example "050 123 4567" becomes "0501234567" and then "501234567"; replaceFirst
        // removes only the first zero, which startsWith has shown to be the leading one.
        if (phoneNumber.startsWith("0")) phoneNumber = phoneNumber.replaceFirst("0", "")
        countryCode = binding.countryCodePicker.selectedCountryCode
        // A number of only "0" is also empty by now and is rejected here.
        if (phoneNumber.isEmpty()) {
            binding.phoneNumberInput.error = getString(R.string.Field_should_not_be_empty)
            return
        }
        // The error mark of an earlier empty submit is cleared before the check starts.
        binding.phoneNumberInput.error = null
        showLoadingView()
        SafetyNet.getClient(requireContext())
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(requireActivity()) { response ->
                val token = response.tokenResult
                // An empty token counts as a failed check, the same as a failure.
                if (token.isNullOrEmpty()) {
                    captchaFailed()
                } else {
                    viewModel.forgetPassword(ForgetPasswordRequest(countryCode, phoneNumber, token))
                }
            }
            .addOnFailureListener(requireActivity()) { captchaFailed() }
            .addOnCanceledListener { hideLoadingView() }
    }

    /**
     * Ends the wait that submitPhoneNumber started and tells the user with a long toast instead of
     * the Retry dialog.
     */
    private fun captchaFailed() {
        hideLoadingView()
        Toast.makeText(requireContext(), R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show()
    }
}
