/*
 * Reads the stored purchase object and BriveTo value from preferences and, if a purchase is
 * stored, sends it to the subscription view model. Success is reported through the BooleanRef
 * passed in, since the function returns nothing.
 */
package app.chooseplan

import com.google.gson.Gson
import com.miveza.briveto.app.choose_plan.ChoosePlanFragment
import com.miveza.briveto.data.models.local.PurchasesObject
import com.miveza.briveto.data.models.remote.request.PurchaseRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun reserveNumberData(fragment: ChoosePlanFragment, isPurchaseObject: Ref.BooleanRef) {
    val gson: Gson = Gson()
    val purchaseObjectString: String = fragment.prefsStoreImpl.purchaseObject.first()
    val purchasesObject: PurchasesObject? = gson.fromJson(purchaseObjectString, PurchasesObject::class.java)
    val briveTo: String = fragment.prefsStoreImpl.getBriveTo().first()

    if (purchasesObject != null) {
        // Only the first stored purchase is used; its originalJson is parsed directly into the
        // request body.
        val purchasesRequest: PurchaseRequest = Gson().fromJson(purchasesObject.purchases?.get(0)?.originalJson, PurchaseRequest::class.java)
        fragment.subscriptionViewModel.sendPurchaseInfo(briveTo, purchasesRequest)
        // Set only on this branch; otherwise the caller's flag keeps whatever value it had.
        isPurchaseObject.element = true
    }

}
