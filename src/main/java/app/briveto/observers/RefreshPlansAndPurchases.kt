package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class RefreshPlansAndPurchases(private val fragment: MyBriveToFragment) : () -> Unit {

    /**
     * Shows the loading view before each request: plans first, then purchases.
     */
    override fun invoke(){
        fragment.showLoadingView()
        fragment.subscriptionViewModel.loadPlans()
        fragment.showLoadingView()
        fragment.subscriptionViewModel.queryPurchases()
    }
}
