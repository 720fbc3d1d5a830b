/*
 * Handles the choose-plan screen's buttons through one listener class, where the action code given
 * at construction decides what a click does. Code 0 opens the terms screen. Code 1 starts
 * reserving the number when a plan with SKU details is selected. Code 2 opens purchase restore
 * with the same number. Any other code goes back.
 */
package app.chooseplan;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.miveza.briveto.R;
import com.miveza.briveto.app.choose_plan.ChoosePlanFragment;
import com.miveza.briveto.data.models.local.PreivewPlanObject;
import com.miveza.briveto.data.models.remote.response.AvailableNumber;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePlanClickListener implements View.OnClickListener {
    
    public final int action;
    public final ChoosePlanFragment fragment;

    public ChoosePlanClickListener(ChoosePlanFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 has no body and leaves the switch, so code 0 runs the terms navigation placed
        // after it.
        switch (this.action) {
            default: {
                ChoosePlanFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 2: {
                ChoosePlanFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = NavHostFragment.findNavController(fragment);
                // The number passed into this screen goes on unchanged to the restore screen.
                AvailableNumber numberModelObject = fragment.getArgs().getArgAvailablePhoneNumber();
                navController.navigate(new ActionChoosePlanFragmentToFragmentRestorePurchase(numberModelObject));
                return;
            }
            case 1: {
                ChoosePlanFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreivewPlanObject dataObject = (PreivewPlanObject) fragment.getPlanViewModel().getSelectedPlan().getValue();
                // When no plan is selected, or the selected plan has no SKU details, the click
                // does nothing at all, not even show the loading view.
                if (dataObject != null && dataObject.getSkuDetails() != null) {
                    fragment.showLoadingView();
                    // The reservation uses the phone number from the screen arguments, not
                    // anything stored in the selected plan.
                    fragment.getSubscriptionViewModel().reserveNumber(fragment.getArgs().getArgAvailablePhoneNumber().getPhoneNumber());
                }
                return;
            }
            case 0: 
        }
        ChoosePlanFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_ChoosePlanFragment_to_TermsFragment));
    }
}
