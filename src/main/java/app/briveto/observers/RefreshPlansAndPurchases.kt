package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class RefreshPlansAndPurchases(private val fragment: MyBriveToFragment) : () -> Unit {

    /**
     * Refreshes plans before and after requesting them, then queries purchases last.
     */
    override fun invoke(){
        fragment.showLoadingView()
        fragment.subscriptionViewModel.loadPlans()
        fragment.showLoadingView()
        fragment.subscriptionViewModel.queryPurchases()
    }
}
