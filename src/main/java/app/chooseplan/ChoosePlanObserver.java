/*
 * Reacts to three streams of the choose-plan screen, chosen by the kind code given at
 * construction. Kind 0 takes an ErrorResponse and only hides the loading view. Kind 1 takes the
 * selected plan and enables or dims the subscribe button. Any other kind takes the plan-list
 * ApiResult: on success the list is stored on the fragment and its SKU ids go to querySkuDetails,
 * and on failure an error is shown whose retry reloads the plans.
 */
package app.chooseplan;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment;
import com.miveza.briveto.data.models.local.PreivewPlanObject;
import com.miveza.briveto.data.models.remote.ResponseObject;
import com.miveza.briveto.data.models.remote.response.Plan;

import app.billing.ErrorResponse;
import app.databinding.FragmentChooseYourPlanBinding;
import app.network.ApiResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChoosePlanObserver implements Observer {
    public final int kind;
    public final ChoosePlanFragment fragment;

    public ChoosePlanObserver(ChoosePlanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Case 0 is empty and breaks out, so kind 0 runs the handling placed after the switch.
        switch (this.kind) {
            default: {
                ChoosePlanFragment fragment = this.fragment;
                ApiResult it = (ApiResult) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The loading view is hidden for success and failure alike; any other ApiResult
                // subtype only hides it.
                fragment.hideLoadingView();
                if (it instanceof ApiResult.Success) {
                    ResponseObject responseObject = (ResponseObject) ((ApiResult.Success) it).value;
                    fragment.plans = (ArrayList) responseObject.getData();
                    ArrayList<String> skuList = new ArrayList<String>();
                    for (Plan plan : fragment.plans) {
                        String skuId = plan.getPlanAndroid();
                        // Plans without an Android SKU stay in fragment.plans but are left out of
                        // the query. For example, three plans with one null SKU query two ids.
                        if (skuId == null) continue;
                        skuList.add(skuId);
                    }
                    fragment.getSubscriptionViewModel().querySkuDetails(skuList);
                } else if (it instanceof ApiResult.Failure) {
                    LoadPlansAction retryAction = new LoadPlansAction(fragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    fragment.showError(retryAction, (ApiResult.Failure) it);
                }
                return;
            }
            case 1: {
                ChoosePlanFragment fragment = this.fragment;
                PreivewPlanObject preivewPlanObject = (PreivewPlanObject) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // A null selection sets the button to 0.1 alpha and makes it unclickable, so the
                // button ignores taps until a plan is selected.
                if (preivewPlanObject == null) {
                    ((FragmentChooseYourPlanBinding) binding).subscribeButton.setAlpha(0.1f);
                    ((FragmentChooseYourPlanBinding) binding).subscribeButton.setClickable(false);
                } else {
                    ((FragmentChooseYourPlanBinding) binding).subscribeButton.setAlpha(1.0f);
                    ((FragmentChooseYourPlanBinding) binding).subscribeButton.setClickable(true);
                }
                return;
            }
            case 0: 
        }
        ChoosePlanFragment choosePlanFragment = this.fragment;
        ErrorResponse it = (ErrorResponse) object;
        Intrinsics.checkNotNullParameter(choosePlanFragment, "this$0");
        choosePlanFragment.hideLoadingView();
    }
}
