/*
 * Concrete binding for the forgot-password form whose views AbstractPhoneInputBinding exposes. The
 * public constructor gathers the form's views into a nine-slot array through viewIdMap. The
 * private constructor casts those slots into the base parameter order. The dirty flag is the only
 * state: it is set at construction and by invalidateAll, cleared by executeBindings, and every
 * access locks this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.miveza.briveto.R;

public class ForgotPasswordAltBinding extends AbstractPhoneInputBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_loading, 1);
        viewIdMap.put(R.id.root, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_forgot_password, 4);
        viewIdMap.put(R.id.tv_desc, 5);
        viewIdMap.put(R.id.county_picker, 6);
        viewIdMap.put(R.id.et_phone_number, 7);
        viewIdMap.put(R.id.btn_Send, 8);
    }

    /**
     * Starts at -1 (all bits set) and is overwritten with 1 in the constructor. Any nonzero value
     * means a rebind is still pending.
     */
    public long dirtyFlags = -1L;

    public ForgotPasswordAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 9, null, viewIdMap));
    }

    private ForgotPasswordAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. Slot 8 (btn_Send) goes
        // first, slot 6 (county_picker) second and slot 7 (et_phone_number) third.
        super(bindingComponent, root, 0, (MaterialButton) bindings[8], (CountryCodePicker) bindings[6], (EditText) bindings[7],
                (ImageView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1]);
        final ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
