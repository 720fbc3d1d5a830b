/*
 * Lets the Hilt component inject the choose-plan fragment's fields.
 */
package app.chooseplan;

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment;

public interface ChoosePlanInjector {
    void injectChoosePlanFragment(ChoosePlanFragment fragment);
}
