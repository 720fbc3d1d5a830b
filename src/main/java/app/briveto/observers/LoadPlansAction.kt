/*
 * Callable action that shows the fragment's loading view, then asks its subscriptionViewModel to
 * load plans.
 */
package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class LoadPlansAction(private val fragment: MyBriveToFragment):(()-> Unit) {

    override fun invoke() {
        fragment.showLoadingView()
        fragment.subscriptionViewModel.loadPlans()
    }
}
