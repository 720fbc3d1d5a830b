/*
 * Abstract base binding for the plan-selection screen inflated from fragment_choose_your_plan. Its
 * constructor receives thirteen views and keeps nine of them under descriptive names. The top
 * image, the root ConstraintLayout, the screen title and the loading view are passed in but not
 * stored. PlanSelectionBinding supplies the views from its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentChooseYourPlanBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final MaterialButton subscribeButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView planIcon;
    @NonNull
    public final RecyclerView choosePlanList;
    @NonNull
    public final RecyclerView chosenPlanList;
    @NonNull
    public final TextView restorePurchaseView;
    @NonNull
    public final TextView termsView;
    /**
     * Holds the view passed as tvDesc.
     */
    @NonNull
    public final TextView chosenPlanNameView;
    /**
     * Holds the view passed as tvSubscriptionDiscretion.
     */
    @NonNull
    public final TextView freeTrailOverView;

    /**
     * Views of the same type are told apart only by position: a swapped pair of RecyclerViews or
     * TextViews would still compile but bind the wrong views, so subclasses must pass them in
     * exactly this order.
     */
    public FragmentChooseYourPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnSubscribeNow
            , ImageView ivBack
            , ImageView ivPlan
            , ImageView ivTop
            , ConstraintLayout root
            , RecyclerView rvChoosePlan
            , RecyclerView rvChosenPlan
            , TextView tvChooseYourPlan
            , TextView tvDesc
            , TextView tvRestorePurchase
            , TextView tvSubscriptionDiscretion
            , TextView tvTerms
            , View viewLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeButton = btnSubscribeNow;
        this.backIcon = ivBack;
        this.planIcon = ivPlan;
        // rvChoosePlan and rvChosenPlan are both RecyclerViews, so only the order of arguments
        // keeps choosePlanList and chosenPlanList apart.
        this.choosePlanList = rvChoosePlan;
        this.chosenPlanList = rvChosenPlan;
        this.restorePurchaseView = tvRestorePurchase;
        this.termsView = tvTerms;
        this.chosenPlanNameView = tvDesc;
        this.freeTrailOverView = tvSubscriptionDiscretion;
    }

    public static FragmentChooseYourPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_choose_your_plan with the default binding component; attachToRoot
        // controls whether the result is added to the parent.
        return inflateInternal(inflater, R.layout.fragment_choose_your_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
