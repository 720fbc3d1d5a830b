/*
 * Wires eleven id'd views: old, new and retyped password fields with their input layouts, a
 * toolbar, back icon, title, loading view and save button. The constructor maps them into a
 * twelve-slot array, hands them to FragmentUpdatePasswordBinding, tags the root and schedules a
 * rebind. Because no variables are bound, executeBindings only clears the dirty bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.miveza.briveto.R;

/**
 * Binding for the change-password screen. It extends FragmentUpdatePasswordBinding and passes eleven
 * views plus the root through that base constructor.
 */
public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding {

    /**
     * Slots 5 to 10 pair each input layout with the field after it: old at 5 and 6, new at 7 and
     * 8, retyped at 9 and 10.
     */
    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ti_old_password, 5);
        sViewsWithIds.put(R.id.et_old_password, 6);
        sViewsWithIds.put(R.id.ti_new_password, 7);
        sViewsWithIds.put(R.id.et_new_password, 8);
        sViewsWithIds.put(R.id.ti_retype_new_password, 9);
        sViewsWithIds.put(R.id.et_retype_new_password, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    public long mDirtyFlags = -1;
    public FragmentUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Twelve slots: the root at 0 plus the eleven ids; the null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));

    }

    private FragmentUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The cast order must match the FragmentUpdatePasswordBinding parameters exactly. Swapping the
        // two EditText slots at 8 and 6 would silently wire the new and old password fields the
        // wrong way round.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[11], (EditText) bindings[8], (EditText) bindings[6], (EditText) bindings[10]
                , (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[5], (TextInputLayout) bindings[9], (Toolbar) bindings[2], (TextView) bindings[4]
                , (View) bindings[1]);

        rootLayout.setTag(null);

        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {

                mDirtyFlags = 0x1L;

        }

        requestRebind();

    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * With no expressions to evaluate, running the bindings amounts to marking them clean.
     */
    @Override
    public void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
