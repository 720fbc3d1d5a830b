package chooseplan

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment

/**
 * Holds the fragment strongly for as long as this action is referenced.
 */
class ValidationApiFailureAction(private val fragment: ChoosePlanFragment) : () -> Unit {

    /**
     * Retry of a failed billing step: the purchase flow of the selected plan starts again.
     */
    override fun invoke() {
        fragment.launchBillingFlow()
    }
}
