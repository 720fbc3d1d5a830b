/*
 * Binds the default sign-up form into SignUpBinding, including the WhatsApp icon. mapBindings
 * fills a fourteen-slot array from the inflated form using sViewsWithIds, with slot 0 as the root.
 * The private constructor casts slots 1 to 13 in order into the base constructor. Unlike
 * SignUpBindingImpl, ivWhatsapp comes from slot 13 rather than null, so it is set whenever the
 * layout holds a view with that id. The root then carries this binding, and mDirtyFlags tracks a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.miveza.briveto.R;

/**
 * Sign-up binding with the WhatsApp icon (tag "layout/fragment_sign_up_0").
 */
public class SignUpWhatsAppBindingImpl extends SignUpBinding {
    /**
     * Slots 1 to 12 match SignUpBindingImpl; iv_whatsapp adds slot 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ti_full_name, 1);
        sViewsWithIds.put(R.id.et_full_name, 2);
        sViewsWithIds.put(R.id.county_picker, 3);
        sViewsWithIds.put(R.id.et_phone_number, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_password_length, 6);
        sViewsWithIds.put(R.id.tv_password_uppercase, 7);
        sViewsWithIds.put(R.id.tv_password_lowercase, 8);
        sViewsWithIds.put(R.id.tv_password_digit, 9);
        sViewsWithIds.put(R.id.tv_password_special, 10);
        sViewsWithIds.put(R.id.btn_sign_up, 11);
        sViewsWithIds.put(R.id.tv_sign_in, 12);
        sViewsWithIds.put(R.id.iv_whatsapp, 13);
    }

    public long mDirtyFlags = -1L;

    public SignUpWhatsAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 13 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SignUpWhatsAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n is passed as the n-th view argument; for example, bindings[13] becomes
        // ivWhatsapp. A cast to the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[1]
                , (EditText) bindings[2]
                , (CountryCodePicker) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (MaterialButton) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[13]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions: only the dirty flag is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
