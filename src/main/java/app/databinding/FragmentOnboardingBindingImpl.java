/*
 * Wires the onboarding layout into FragmentOnboardingBinding. mapBindings fills an eleven-slot
 * array from the ids in sViewsWithIds, and the private constructor casts each slot to its widget
 * type in the base constructor's parameter order. It then clears the tag of the outer
 * ConstraintLayout in slot 0. A single dirty flag, guarded by the object's lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Onboarding binding built on FragmentOnboardingBinding; it has ten tagged views and no variables.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.lottie_down_arrow, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rv_onBoarding, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        // R.id.root goes to slot 8; that ConstraintLayout is a different view from the outer
        // layout in slot 0.
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.btn_sign_in, 9);
        sViewsWithIds.put(R.id.btn_start, 10);
    }


    /**
     * Every bit starts set, so a pending rebind is reported from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover slot 0 plus the ten mapped ids, so index 10 (btn_start) is the highest in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds
    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 9 (btn_sign_in) becomes btnSignIn and slot 10 (btn_start) becomes
        // btnStart, which the base class stores as signInButton and startButton.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (ScrollingPagerIndicator) bindings[7]
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (ViewPager2) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view after the outer layout's tag has been cleared.
        setRootTag(root);
        // Kept last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings takes to clear the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id as handled without storing it; no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions to evaluate, so the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
