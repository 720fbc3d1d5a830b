/*
 * Callback that sends the purchase to the subscription view model, using the fragment's briveTo as
 * the phone number and its purchaseRequest as the body. Both fields are read when invoked, so they
 * must be set by then.
 */
package app.chooseplan

import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.app.choose_plan.ChoosePlanFragment
import com.miveza.briveto.data.models.remote.request.PurchaseRequest

class SendPurchaseInfoAction(private val fragment: ChoosePlanFragment): Function0<Unit> {
    override fun invoke() {
        val viewModel: SubscriptionViewModel = fragment.subscriptionViewModel
        val phoneNumber: String = fragment.briveTo
        val purchaseRequest: PurchaseRequest = fragment.purchaseRequest

        viewModel.sendPurchaseInfo(phoneNumber, purchaseRequest)
    }
}
