package ui

import com.miveza.briveto.app.my_subscription.MySubscriptionFragment

class RetryCallback(private val fragment: MySubscriptionFragment) : () -> Unit {

    /**
     * Loads the plans again after a failed plans request.
     */
    override fun invoke() {
        // The loading view comes first, so progress shows while the plans reload.
        fragment.showLoadingView()
        fragment.subscriptionViewModel.loadPlans()
    }
}
