/*
 * Callback that shows the fragment's loading view, then asks its plan view model for the plans.
 */
package app.chooseplan

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment

class LoadPlansAction(private val fragment: ChoosePlanFragment): Function0<Unit> {
    override fun invoke() {
        fragment.showLoadingView()
        fragment.planViewModel.getPlans()
    }
}
