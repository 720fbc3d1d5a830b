/*
 * Collects a new password twice, checks it, and then sends it with the OTP and user id from the
 * navigation arguments to ResetPasswordViewModel. Before the request, a loading view is shown. The
 * result comes back through `resetPasswordResponse`, which FragmentObserver(this) observes for the
 * life of the view. The proceed button gets a DispatchingClickListener bound to this fragment.
 */
package com.miveza.briveto.app.reset_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.miveza.briveto.R
import com.miveza.briveto.app.base.ResetPasswordBaseFragment
import app.billing.PasswordPatterns
import app.callbacks.DispatchingClickListener
import app.fragment.handlers.FragmentObserver
import app.ui.fullname.EditTextUtils
import app.databinding.FragmentResetPasswordBinding

class ResetPasswordFragment :
    ResetPasswordBaseFragment<FragmentResetPasswordBinding>(FragmentResetPasswordBinding::inflate) {

    private val viewModel: ResetPasswordViewModel by viewModels()
    private val navArgsLazy: ResetPasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnProceed.setOnClickListener(DispatchingClickListener(this))

        viewModel.resetPasswordResponse.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    /**
     * The checks run in a fixed order: mismatch first, then emptiness, then the password pattern.
     * Only the first failing check shows a dialog and sets the focus. For example, two empty
     * fields match, so they fail the emptiness check and focus goes to the first field.
     */
    fun validateAndReset() {
        val newPassword: String =
            EditTextUtils.getTrimmedText(binding.etPassword1)
        // This field is trimmed with String.trim, so trailing spaces here alone do not count as a
        // mismatch.
        val confirmPassword = binding.etPassword2.text.toString().trim()
        var cancel = false
        var focusView: View? = null
        if (newPassword != confirmPassword) {
            focusView = binding.etPassword2
            cancel = true
            val title = getString(R.string.Password)
            val message = getString(R.string.Passwords_do_not_match)
            val context = requireContext()
            android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(context.getString(R.string.Confirm)) { dialog, _ -> dialog.dismiss() }
                .create().show()
        } else if (newPassword.isEmpty()) {
            focusView = binding.etPassword1
            cancel = true
            val title = getString(R.string.Password)
            val message = getString(R.string.Field_should_not_be_empty)
            val context = requireContext()
            android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(context.getString(R.string.Confirm)) { dialog, _ -> dialog.dismiss() }
                .create().show()
        } else if (!PasswordPatterns.passwordRegex.matches(newPassword)) {
            focusView = binding.etPassword1
            cancel = true
            val title = getString(R.string.Password)
            val message =
                getString(R.string.Password_policy_desc, 6)
            val context = requireContext()
            android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(context.getString(R.string.Confirm)) { dialog, _ -> dialog.dismiss() }
                .create().show()
        } else {
            // The error on the first field is cleared only when every check passes.
            binding.etPassword1.error = null
        }
        if (cancel) {
            // Each branch that sets `cancel` also sets `focusView`, so the non-null assertion
            // holds whenever this branch runs.
            focusView!!.requestFocus()
        } else {
            showLoadingView()
            // The password is read from the field again instead of reusing `newPassword`, while
            // the OTP and user id come from the navigation arguments.
            viewModel.resetPassword(
                EditTextUtils.getTrimmedText(binding.etPassword1),
                navArgsLazy.otp,
                navArgsLazy.userId
            )
        }
    }
}
