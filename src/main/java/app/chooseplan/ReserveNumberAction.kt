package app.chooseplan

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment

/**
 * Shows loading first, then reserves the phone number passed in the navigation arguments.
 */
class ReserveNumberAction(private val whereTo: ChoosePlanFragment): Function0<Unit> {
    override fun invoke() {
        whereTo.showLoadingView()
        whereTo.subscriptionViewModel.reserveNumber(whereTo.args.argAvailablePhoneNumber.phoneNumber)
    }

}
