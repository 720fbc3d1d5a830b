/*
 * Callback that pops the plan screen off the back stack, then sets the subscription view model's
 * reserve-number state back to ApiResult.Loading.
 */
package app.chooseplan

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment
import androidx.navigation.fragment.findNavController
import app.network.ApiResult

class ReserveNumberResetAction(private val fragment: ChoosePlanFragment): Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
        fragment.subscriptionViewModel.reserveNumber.value = ApiResult.Loading
    }
}
