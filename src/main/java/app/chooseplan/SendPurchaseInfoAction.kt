package app.chooseplan

import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.app.choose_plan.ChoosePlanFragment
import com.miveza.briveto.data.models.remote.request.PurchaseRequest

/**
 * Sends the purchase info with the virtual number and purchase request already held by the
 * fragment.
 */
class SendPurchaseInfoAction(private val whereTo: ChoosePlanFragment): Function0<Unit> {
    override fun invoke() {
        val viewModel: SubscriptionViewModel = whereTo.subscriptionViewModel
        val phoneNumber: String = whereTo.briveTo
        val purchaseRequest: PurchaseRequest = whereTo.purchaseRequest

        viewModel.sendPurchaseInfo(phoneNumber, purchaseRequest)
    }
}
