/*
 * Sign-up form handling. onViewCreated attaches the phone field to the country picker, a filter on
 * the name, a watcher on the password and three clicks that share SignupClickListener with indices
 * 0 to 2. It also observes the register result. submitSignup reads and normalises the fields,
 * marks every invalid one, and only for a valid form asks SafetyNet for a reCAPTCHA. The success,
 * failure and cancel outcomes go to RecaptchaResultListener with indices 0, 1 and 2. The check
 * methods each dim or light one password-rule label.
 */
package com.miveza.briveto.app.signup

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import app.billing.PasswordPatterns
import app.databinding.SignUpBinding
import app.fragment.handlers.FragmentObserver
import app.prefs.PrefsStoreImpl
import app.signup.internal.NameInputFilter
import app.signup.internal.RecaptchaResultListener
import app.signup.internal.SignupClickListener
import app.signup.internal.SignupFragmentBase
import app.signup.internal.SignupTextWatcher
import app.ui.fullname.EditTextUtils
import com.google.android.gms.safetynet.SafetyNet
import com.miveza.briveto.R
import javax.inject.Inject

/**
 * Sign-up screen: name, phone and password (with a live checklist of the password rules), then a
 * reCAPTCHA check before the register request.
 */
class SignupFragment : SignupFragmentBase<SignUpBinding>(SignUpBinding::inflate) {

    @Inject
    lateinit var prefsStore: PrefsStoreImpl

    val viewModel: SignupViewModel by viewModels()

    /**
     * These four are set only in submitSignup, so reading them before a submit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullName: String
    lateinit var password: String
    lateinit var phoneNumber: String
    lateinit var countryCode: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countyPicker.registerCarrierNumberEditText(binding.etPhoneNumber)
        binding.etFullName.filters = arrayOf<InputFilter>(NameInputFilter(this))
        binding.etPassword.addTextChangedListener(SignupTextWatcher(this))
        binding.tvSignIn.setOnClickListener(SignupClickListener(this, 0))
        binding.btnSignUp.setOnClickListener(SignupClickListener(this, 1))
        // The safe call means the WhatsApp icon can be absent from some layout variants. When it
        // is absent, no listener is attached.
        binding.ivWhatsapp?.setOnClickListener(SignupClickListener(this, 2))
        // Observed on viewLifecycleOwner so results stop reaching a destroyed view.
        viewModel.registerResponse.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    /**
     * Empty fields are marked on the fields; a password against the policy is marked on the
     * password field. Only a valid form goes on to the reCAPTCHA check.
     */
    fun submitSignup() {
        fullName = EditTextUtils.getTrimmedText(binding.etFullName)
        password = EditTextUtils.getTrimmedText(binding.etPassword)
        // Spaces are stripped and one leading zero dropped, as on the sign-in screen.
        phoneNumber = binding.etPhoneNumber.text.toString().replace(" ", "")
        // For example, "0 555 123" becomes "0555123" and then "555123". Only one zero is dropped,
        // so "00 44 1" becomes "0441".
        if (phoneNumber.startsWith("0")) phoneNumber = phoneNumber.replaceFirst("0", "")
        countryCode = binding.countyPicker.selectedCountryCode
        val empty = getString(R.string.Field_should_not_be_empty)
        // There is no early return, so every empty or invalid field is marked in one pass.
        var isValid = true
        if (fullName.isEmpty()) {
            binding.etFullName.error = empty
            isValid = false
        }
        if (phoneNumber.isEmpty()) {
            binding.etPhoneNumber.error = empty
            isValid = false
        }
        if (password.isEmpty()) {
            binding.etPassword.error = empty
            isValid = false
        } else if (!PasswordPatterns.passwordRegex.matches(password)) {
            // The 6 filled into the policy text matches the minimum length that
            // checkPasswordLength tests.
            binding.etPassword.error = getString(R.string.Password_policy_desc, 6)
            isValid = false
        }
        if (isValid) {
            // The success and failure listeners are scoped to the activity and removed when it
            // stops. The cancel listener has no such scope.
            SafetyNet.getClient(requireContext())
                .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(requireActivity(), RecaptchaResultListener(this, 0))
                .addOnFailureListener(requireActivity(), RecaptchaResultListener(this, 1))
                .addOnCanceledListener(RecaptchaResultListener(this, 2))
        }
    }

    /**
     * For example, "abc12" has length 5, so the label is dimmed; "abc123" has length 6, so it is
     * shown in full.
     */
    fun checkPasswordLength(text: String) = markRule(binding.tvPasswordLength, text.length >= 6)

    /**
     * Like the other rule checks, this uses a whole-text match, so each pattern has to describe
     * the entire password.
     */
    fun checkPasswordUppercase(text: String) =
        markRule(binding.tvPasswordUppercase, PasswordPatterns.upperCaseRegex.matches(text))

    fun checkPasswordLowercase(text: String) =
        markRule(binding.tvPasswordLowercase, PasswordPatterns.lowerCaseRegex.matches(text))

    fun checkPasswordDigit(text: String) =
        markRule(binding.tvPasswordDigit, PasswordPatterns.digitRegex.matches(text))

    fun checkPasswordSpecialChar(text: String) =
        markRule(binding.tvPasswordSpecial, PasswordPatterns.specialCharRegex.matches(text))

    // A met rule is shown in full, an unmet one dimmed.
    private fun markRule(rule: View, met: Boolean) {
        rule.alpha = if (met) 1.0f else 0.3f
    }
}
