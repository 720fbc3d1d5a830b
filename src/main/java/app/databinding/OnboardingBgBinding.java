/*
 * Binds a layout that has a single mapped image, iv_bg_onboarding, to ImageBaseBinding.
 * mapBindings fills a two-slot array, and the private constructor passes slot 1 to the superclass
 * and clears the tag of the outer ConstraintLayout in slot 0. A dirty flag, set by invalidateAll
 * and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miveza.briveto.R;

public class OnboardingBgBinding extends ImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image goes to slot 1; slot 0 holds the outer layout.
        sViewsWithIds.put(R.id.iv_bg_onboarding, 1);
    }


    /**
     * Initially all bits are set, so the binding reports a pending rebind before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public OnboardingBgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the outer layout in 0 and the image in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds
    private OnboardingBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after slot 0's tag is cleared.
        setRootTag(root);
        // Called last so the scheduled rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the lock that executeBindings also takes.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id without storing anything; there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields, so nothing here requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flag, since no expressions touch the image.
            mDirtyFlags = 0;
        }
    }
}
