package app.nav.createaccount

import androidx.navigation.fragment.findNavController
import com.miveza.briveto.app.create_account_animation.CreateAccountAnimationFragment

/**
 * Runnable of the account-creation animation: kind 0 advances the bar by one step (the progress
 * listener posts it again every 20 ms), any other kind goes on to the verification screen.
 */
class CompletionRunnable(
    private val fragment: CreateAccountAnimationFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        if (kind == 0) {
            // ProgressBar clamps progress to its max, so runs past the end leave the bar full.
            fragment.binding.progressBar.progress += 1
        } else {
            // The fragment's own navigation arguments are passed on unchanged to the verification
            // screen.
            val args = fragment.args
            fragment.findNavController().navigate(
                ActionCreateAccountAnimationFragmentToVerificationCodeFragment(
                    args.argFullName, args.argCountryCode, args.argPhoneNumber,
                    args.argUserId, args.argVerificationSource
                )
            )
        }
    }
}
