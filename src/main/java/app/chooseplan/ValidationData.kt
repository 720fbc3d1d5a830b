/*
 * Suspends while it sets the stored BriveTo value and purchase object to empty strings.
 */
package app.chooseplan

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment

suspend fun validationData(fragment: ChoosePlanFragment) {
    fragment.prefsStoreImpl.setBriveTo("")
    fragment.prefsStoreImpl.setPurchaseObject("")
}
