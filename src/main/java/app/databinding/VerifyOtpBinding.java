/*
 * Concrete FragmentVerificationCodeBinding whose id table, slot numbers and cast order match
 * VerifyOtpAltBinding line for line. Construction maps the views, forwards them to the parent,
 * clears the root's layout tag, registers the binding on the root and marks it dirty;
 * executeBindings later only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;
import com.mukesh.OtpView;

public class VerifyOtpBinding extends FragmentVerificationCodeBinding {

    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.iv_navigate_back, 3);
        sViewsWithIds.put(R.id.tv_verification_code, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.otpView, 6);
        sViewsWithIds.put(R.id.tv_resend_code, 7);
        sViewsWithIds.put(R.id.btn_verify, 8);
        sViewsWithIds.put(R.id.btn_resend_code, 9);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor reduces it to 1, the only flag
     * this class uses.
     */
    public long mDirtyFlags = -1;
    public VerifyOtpBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));

    }

    private VerifyOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go in the parent's parameter order, not slot order: btnResendCode 9, btnVerify 8,
        // ivNavigateBack 3, otpView 6, root 2, tvDesc 5, tvResendCode 7, tvVerificationCode 4,
        // viewLoading 1.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9], (MaterialButton) bindings[8], (ImageView) bindings[3]
                , (OtpView) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[5]
                , (TextView) bindings[7], (TextView) bindings[4], (View) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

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

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Nothing is evaluated here; clearing the flag is what makes hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
