/*
 * Shows the user's phone number from the navigation arguments in display format and wires the
 * proceed button to a DispatchingClickListener. It also replaces the system back action with
 * navigation to the home screen. The back callback is registered against the activity, so it is
 * disabled and removed in onDestroyView to stop it from acting once this view is gone.
 */
package com.miveza.briveto.app.payment_successful

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.miveza.briveto.R
import com.miveza.briveto.app.base.PaymentSuccessfulBaseFragment
import app.callbacks.DispatchingClickListener
import androidx.navigation.fragment.NavHostFragment
import app.util.DisplayFormat
import app.databinding.FragmentPaymentSuccessfulBinding

class PaymentSuccessfulFragment :
    PaymentSuccessfulBaseFragment<FragmentPaymentSuccessfulBinding>(FragmentPaymentSuccessfulBinding::inflate) {

    fun getNavArgs(): PaymentSuccessfulFragmentArgs {
        return args
    }

    private val args: PaymentSuccessfulFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds a leading "+" only when it is missing, for example "123" becomes "+123", while
        // "+123" stays as it is.
        val pnum = if(!getNavArgs().user.phoneNumber.startsWith("+")) {
            "+" + getNavArgs().user.phoneNumber
        } else getNavArgs().user.phoneNumber

        binding.briveToView.text =
            DisplayFormat.formatPhoneNumber(
                pnum,
                requireContext()
            )
        binding.proceedButton.setOnClickListener(DispatchingClickListener(this))

        // The activity is the lifecycle owner here, so the callback is not cleared automatically
        // with the fragment's view; onDestroyView has to remove it.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            backCallback
        )
    }

    /**
     * Passing true enables the callback from the start, so every back press goes to HomeFragment
     * instead of popping this screen.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            NavHostFragment.findNavController(
                this@PaymentSuccessfulFragment
            ).apply {
                navigate(ActionOnlyNavDirections(R.id.action_PaymentSuccessfulFragment_to_HomeFragment))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disabling before removing keeps a back press from reaching this callback while the view
        // is being torn down.
        backCallback.isEnabled = false
        backCallback.remove()
    }
}
