/*
 * Binds the mobile-number layout to FragmentUpdateMobileNumberBinding. mapBindings fills a
 * five-slot array, and the private constructor passes slot 0 as the root ConstraintLayout and
 * slots 1 to 4 as the other views. It then clears the tag of the rootLayout field that the
 * superclass just assigned. One dirty flag tracks the pending rebind, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

public class MobileNumberBinding extends FragmentUpdateMobileNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_mobile_number, 3);
        // btn_save is slot 4, the highest index used.
        sViewsWithIds.put(R.id.btn_save, 4);
    }


    /**
     * Starts with every bit set, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public MobileNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the outer layout and one each for the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds
    private MobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 (et_mobile_number) fills the EditText parameter and slot 0 fills the
        // ConstraintLayout stored as rootLayout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (EditText) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        // Must follow the super call, because rootLayout is only assigned inside the superclass
        // constructor.
        this.rootLayout.setTag(null);
        // Attaches the binding to the root view.
        setRootTag(root);
        // Schedules the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Changed under the lock so it cannot race with executeBindings clearing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims any variable id as set without keeping it; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to write to views; clearing the flag finishes the rebind.
            mDirtyFlags = 0;
        }
    }
}
