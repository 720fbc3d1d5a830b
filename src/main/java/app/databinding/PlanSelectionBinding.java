/*
 * Binds the plan-selection layout to FragmentChooseYourPlanBinding. mapBindings fills a
 * fourteen-slot array from the thirteen ids in sViewsWithIds. The private constructor casts each
 * slot in the superclass parameter order and clears the tag of the outer FrameLayout in slot 0. A
 * single dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

public class PlanSelectionBinding extends FragmentChooseYourPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // R.id.root takes slot 3; that ConstraintLayout is separate from the outer FrameLayout in
        // slot 0.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_restore_purchase, 5);
        sViewsWithIds.put(R.id.tv_choose_your_plan, 6);
        sViewsWithIds.put(R.id.rv_choose_your_plan, 7);
        sViewsWithIds.put(R.id.tv_subscription_discretion, 8);
        sViewsWithIds.put(R.id.iv_plan, 9);
        sViewsWithIds.put(R.id.rv_chosen_plan, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.btn_subscribe_now, 12);
        // tv_terms takes slot 13, the highest index, which sets the array length of 14.
        sViewsWithIds.put(R.id.tv_terms, 13);
    }


    /**
     * Every bit is set at first, so a rebind is reported as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public PlanSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the outer FrameLayout in 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds
    private PlanSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 11 (tv_desc) becomes tvDesc and is stored as chosenPlanNameView,
        // and slot 8 (tv_subscription_discretion) becomes freeTrailOverView. Swapping any two
        // TextView slots here would still compile.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (View) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view after the FrameLayout tag is cleared.
        setRootTag(root);
        // Kept last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings also holds.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, from construction until the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it; no variables exist in this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
