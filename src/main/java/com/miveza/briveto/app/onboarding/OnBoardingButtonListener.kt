package com.miveza.briveto.app.onboarding

import android.view.View
import androidx.navigation.fragment.findNavController
import com.miveza.briveto.R

/**
 * One listener for both onboarding buttons: 0 opens sign-in, any other value opens sign-up.
 */
class OnBoardingButtonListener(
    private val fragment: OnBoardingFragment,
    private val button: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The button value is compared with DEFAULT_PAGE, and any other value opens sign-up.
        fragment.findNavController().navigate(
            if (button == OnBoardingFragment.DEFAULT_PAGE) R.id.action_OnBoardingFragment_to_SignInFragment
            else R.id.action_OnBoardingFragment_to_SignUpFragment
        )
    }
}
