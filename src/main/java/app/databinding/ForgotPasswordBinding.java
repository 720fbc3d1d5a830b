/*
 * Binding for the forgot-password form with the same view mapping as its sibling over
 * AbstractPhoneInputBinding. mapBindings fills a nine-entry array, with the root ConstraintLayout
 * in slot 0 and the eight ids in slots 1 to 8. The private constructor hands those entries to the
 * base class in its fixed order. After construction, one flag records whether executeBindings
 * still has to run.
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

public class ForgotPasswordBinding extends AbstractPhoneInputBinding  {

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

    public long dirtyFlags = -1L;

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 9, null, viewIdMap));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[8], (CountryCodePicker) bindings[6], (EditText) bindings[7],
                (ImageView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1]);
        final ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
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
            // Locking this keeps the 64-bit flag read consistent with the writes made in the
            // constructor, invalidateAll and executeBindings.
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
        // No values are pushed into views. Running this only resets the flag, after which
        // hasPendingBindings returns false until invalidateAll sets it again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
