/*
 * Runs the phone-and-password sign-in screen: it checks the form, gets a reCAPTCHA token, and only
 * then asks the auth view model to sign in. Before any listener is set, onViewCreated blocks on
 * the preference store to reset the user status and read the failed-login count. Results come back
 * through AuthStateObserver instances, which call this fragment's overrides to go home or to
 * verification. Navigation to sign-up, forgot password, the choose-option dialog and country
 * select starts from here.
 */
package com.miveza.briveto.app.signin

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.auth.AuthStateObserver
import app.auth.BaseSignInFragment
import com.google.android.gms.safetynet.SafetyNet
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.VerificationEnum
import app.databinding.FragmentSignInBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.ui.fullname.EditTextUtils

class SignInFragment : BaseSignInFragment<FragmentSignInBinding>(FragmentSignInBinding::inflate) {
    /**
     * These are set only by verifySignIn. navigateToVerification reads countryCode and
     * phoneNumber, so reading them before a sign-in attempt throws
     * UninitializedPropertyAccessException.
     */
    lateinit var password: String
    lateinit var phoneNumber: String
    lateinit var countryCode: String

    companion object {
        /**
         * This value is written as the user status each time the view is created.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the stored status and loads the failed login count before the screen is used.
        runBlocking {
            prefsStore.setUserStatus(DEFAULT_VALUE)
            failedLoginAttempts = prefsStore.failedLoginCount.first()
        }

        binding.countyPicker.registerCarrierNumberEditText(binding.etPhoneNumber)
        binding.btnLogin.setOnClickListener {
            verifySignIn()
        }
        binding.btnCreateAccount.setOnClickListener {
            findNavController().navigate(R.id.action_SignInFragment_to_SignUpFragment)
        }
        binding.tvForgotPassword.setOnClickListener {
            findNavController().navigate(R.id.action_SignInFragment_to_ForgotPasswordFragment)
        }

        // Results of switching the phone number go to observer kind 1.
        authViewModel.switchPhoneNumberLiveData.observe(viewLifecycleOwner, AuthStateObserver(this, 1))
        // Sign-in answers go to AuthStateObserver kind 0 (tokens, user status, failed-login count), which
        // takes the place of the observer the base registers.
        authViewModel.registrationSignInResponse.removeObservers(viewLifecycleOwner)
        authViewModel.registrationSignInResponse.observe(viewLifecycleOwner, AuthStateObserver(this, 0))
        // The binding field is nullable, so the listener is attached only when the inflated layout
        // contains this view.
        binding.ivWhatsapp?.setOnClickListener{
            SignInChooseOptionDialog()
                .navigate(this)
        }
    }

    // Retrying a failed sign-in signs in again.
    override fun onSetupViews() = verifySignIn()

    // Signed in (status 1, after the purchase check): home, whose dashboard leads on to picking a number.
    override fun onAuthenticated() = navigateToHome()

    // A subscription with a store entity (status 2 or 3) goes straight home.
    override fun navigateToOtpScreen() = navigateToHome()

    fun verifySignIn() {
        password = EditTextUtils.getTrimmedText(binding.etPassword)
        // Spaces are stripped and then one leading zero is dropped. For example, "0 12 345"
        // becomes "012345" and then "12345", while "00123" becomes "0123".
        phoneNumber = (binding.etPhoneNumber.text.toString()).replace(" ", "")
        if (phoneNumber.startsWith("0"))
            phoneNumber = phoneNumber.replaceFirst("0", "")
        countryCode = binding.countyPicker.selectedCountryCode
        // Both checks always run, so an empty password and an empty number are reported together.
        // The password problem appears as a dialog, and the number problem appears as a field
        // error.
        var isValid = true
        if (password.isEmpty()) {
            val title = getString(R.string.Password)
            val message = getString(R.string.Field_should_not_be_empty)
            val context = requireContext()
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.Confirm)) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
            isValid = false
        } else binding.etPassword.error = null
        if (phoneNumber.isEmpty()) {
            binding.etPhoneNumber.error = getString(R.string.Field_should_not_be_empty)
            isValid = false
        } else binding.etPhoneNumber.error = null

        if (isValid) {
            // Sign-in happens only after reCAPTCHA succeeds with a non-null token. A null token
            // ends the attempt with no call and no message.
            SafetyNet.getClient(requireContext())
                .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(requireActivity()) { response ->
                    response.tokenResult?.let { token ->
                        authViewModel.signIn(phoneNumber, countryCode, password, token)
                    }
                }
                .addOnFailureListener(requireActivity()) { e ->
                    showMessageDialog(requireContext(), e.message)
                }
                .addOnCanceledListener { }
        }
    }

    fun navigateToHome() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_SignInFragment_to_HomeFragment))
    }

    override fun navigateToVerification(otpTime: Long) {
        // The action is defined from SignInFragment. Checking the current destination stops a
        // second or late result from trying to navigate after the screen has already moved on,
        // which would otherwise throw.
        findNavController().currentDestination?.let {
            if (it.id == R.id.SignInFragment) findNavController().navigate(
                SignInFragmentDirections.actionSignInFragmentToVerificationFragment(
                    "", countryCode, phoneNumber, otpTime, VerificationEnum.REGISTER
                )
            )
        }

    }

    fun navigateToCountrySelect() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_SignInFragment_to_Select_Country_Fragment))
    }

    /**
     * A null message, such as an exception without text, shows a dialog that has only the confirm
     * button.
     */
    private fun showMessageDialog(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.Confirm)) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }
}
