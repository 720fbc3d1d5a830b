package app.chooseplan

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment

/**
 * Clears both stored values by saving empty strings in their place.
 */
suspend fun validationData(whereTo: ChoosePlanFragment) {
    whereTo.prefsStoreImpl.setBriveTo("")
    whereTo.prefsStoreImpl.setPurchaseObject("")
}
