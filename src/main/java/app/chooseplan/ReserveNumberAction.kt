/*
 * Callback that shows the loading view and asks the subscription view model to reserve the phone
 * number passed in the fragment's arguments.
 */
package app.chooseplan

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment

class ReserveNumberAction(private val fragment: ChoosePlanFragment): Function0<Unit> {
    override fun invoke() {
        fragment.showLoadingView()
        fragment.subscriptionViewModel.reserveNumber(fragment.args.argAvailablePhoneNumber.phoneNumber)
    }

}
