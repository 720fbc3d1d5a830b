/*
 * Binds the full-name form to FragmentUpdateFullNameBinding. mapBindings fills an eight-slot array
 * from the ids in sViewsWithIds. The private constructor casts the slots into the superclass
 * constructor, with slot 0 passed as its ConstraintLayout argument, and clears the tag of the
 * inherited root field. The single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.miveza.briveto.R;

/**
 * Binding for the full-name form; it reuses FragmentUpdateFullNameBinding, whose fields are not shown
 * here.
 */
public class FullNameBinding extends FragmentUpdateFullNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ti_full_name, 5);
        sViewsWithIds.put(R.id.et_full_name, 6);
        // btn_save takes slot 7, the highest index, which sets the array length of 8.
        sViewsWithIds.put(R.id.btn_save, 7);
    }


    /**
     * All bits set at first, so hasPendingBindings is true until the first rebind.
     */
    public long mDirtyFlags = -1L;

    public FullNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the outer layout plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds
    private FullNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike bindings that only clear slot 0's tag, this one hands slot 0 to the superclass as
        // its ConstraintLayout argument.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (EditText) bindings[6]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextInputLayout) bindings[5]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[1]
        );
        // this.root names the inherited field, because the constructor's own root parameter would
        // otherwise shadow it; its tag is cleared after the superclass has assigned it.
        this.root.setTag(null);
        // Stores this binding on the root view passed to the constructor.
        setRootTag(root);
        // Called last so the first rebind runs only on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the object's lock, which executeBindings also takes.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed, whether from the initial -1 or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored; the form has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no expressions are bound to the views.
            mDirtyFlags = 0;
        }
    }
}
