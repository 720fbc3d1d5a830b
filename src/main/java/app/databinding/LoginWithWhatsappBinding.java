/*
 * Matches LoginBinding but adds the iv_whatsapp id at slot 14, so mapBindings needs 15 entries and
 * the base's ivS parameter, stored as ivWhatsapp, receives slot 14. Slot 0 holds the outer layout,
 * and slot 2 holds the inner view with id root. As in the other bindings, invalidateAll sets
 * dirtyFlags and requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.miveza.briveto.R;

public class LoginWithWhatsappBinding extends FragmentSignInBinding {
    /**
     * Maps view id to slot. Slots 1 to 13 match LoginBinding and slot 14 adds the WhatsApp image;
     * new slots must stay below 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1, becomes 0x1 on invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public LoginWithWhatsappBinding(DataBindingComponent bindingComponent, View root) {
        // 15 covers slots 0 through 14; a size of 14 would leave no room for the WhatsApp image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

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
        sViewsWithIds.put(R.id.iv_whatsapp, 14);
    }

    private LoginWithWhatsappBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same base order as LoginBinding, except that the sixth argument is slot 14 instead of
        // null. A view at that id with a type other than ImageView would throw ClassCastException
        // here.
        super(bindingComponent,
                root,0,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[9],
                (CountryCodePicker) bindings[12],
                (EditText) bindings[11],
                (EditText) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[2],
                (TextInputLayout) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (View) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // bindings[0], the outer ConstraintLayout, had its tag cleared just above; setRootTag
        // links this binding to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the rebind ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor's invalidateAll until executeBindings clears the
            // flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only rebind step; no view content is set.
            this.dirtyFlags = 0;
        }
    }
}
