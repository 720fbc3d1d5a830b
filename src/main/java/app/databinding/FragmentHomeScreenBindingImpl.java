/*
 * Concrete home-screen binding. The public constructor builds a four-slot view array with
 * mapBindings: slot 0 is the root ConstraintLayout, and sViewsWithIds puts the bottom-nav layout
 * at 1 and the two buttons at 2 and 3. These are handed to the base class in its own field order.
 * With no variables, the dirty flag only moves between 1 (rebind queued) and 0 (executeBindings
 * ran).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

public class FragmentHomeScreenBindingImpl extends FragmentHomeScreenBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_bottom_nav, 1);
        sViewsWithIds.put(R.id.btn_my_virtual_number, 2);
        sViewsWithIds.put(R.id.btn_settings, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentHomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnMyBriveTo gets slot 2, the view with id btn_my_virtual_number, and
        // llBottomNav gets slot 1.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (LinearLayout) bindings[1]);
        // Every bit is set as a start value, and invalidateAll just below overwrites it with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
