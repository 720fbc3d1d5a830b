/*
 * Concrete FragmentResetPasswordBinding: it maps nine id'd views, including an inner
 * ConstraintLayout with id root, under an outer ConstraintLayout in slot 0, and forwards them to
 * the parent by position. Afterwards it carries only a dirty flag, set by invalidateAll and
 * cleared by executeBindings, since the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.miveza.briveto.R;

public class ResetPasswordBinding extends FragmentResetPasswordBinding {

    /**
     * Each TextInputLayout sits one slot before its EditText: 5 before 6 and 7 before 8.
     */
    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.tv_reset_password, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.ti_password1, 5);
        sViewsWithIds.put(R.id.et_password1, 6);
        sViewsWithIds.put(R.id.ti_password2, 7);
        sViewsWithIds.put(R.id.et_password2, 8);
        sViewsWithIds.put(R.id.btn_proceed, 9);
    }

    public long mDirtyFlags = -1;
    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {

        // Ten slots: the outer root at 0 plus nine ids; the null means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));

    }

    /**
     * The parent takes slot 4 for tvDesc before slot 3 for tvResetPassword, the reverse of the id
     * table, because its parameters run alphabetically.
     */
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Order follows FragmentResetPasswordBinding: button 9, first field 6, second field 8,
        // then the root and the unstored views.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9], (EditText) bindings[6], (EditText) bindings[8]
                , (ConstraintLayout) bindings[2], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7]
                , (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Sets the dirty bit and requests a rebind, so executeBindings runs once in a later pass.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {

                mDirtyFlags = 0x1L;

        }

        requestRebind();

    }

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


    @Override
    public void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
