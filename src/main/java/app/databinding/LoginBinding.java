/*
 * Concrete binding for the sign-in layout without the WhatsApp image. Thirteen ids map to slots 1
 * to 13, mapBindings fills a 14-entry array with the outer layout at slot 0, and the constructor
 * hands the slots to FragmentSignInBinding in its parameter order. The base's ivS parameter
 * receives null, so ivWhatsapp is null on this binding. Rebinding does no view work: invalidateAll
 * marks the flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miveza.briveto.R;

public class LoginBinding extends FragmentSignInBinding {
    /**
     * Slot 2 is the view whose id is root, separate from the outer layout at slot 0. New slots
     * must stay below 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.tv_sign_in, 3);
        sViewsWithIds.put(R.id.btn_create_account, 4);
        sViewsWithIds.put(R.id.tv_or, 5);
        sViewsWithIds.put(R.id.line_left, 6);
        sViewsWithIds.put(R.id.line_right, 7);
        sViewsWithIds.put(R.id.tv_forgot_password, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.ti_password, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.county_picker, 12);
        sViewsWithIds.put(R.id.et_phone_number, 13);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is create account (4), login (9), picker (12), password (11), phone (13),
        // null for the image, lines (6, 7), inner root (2), password layout (10), forgot (8), or
        // (5), sign-in text (3), loading view (1).
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The outer layout's tag was cleared just above; setRootTag now attaches this binding to
        // root.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no value and reports every variable id as set.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; the fields keep whatever the caller set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
