/*
 * Concrete FragmentVerificationCodeBinding that maps nine id'd views into slots 1 to 9 under a
 * ConstraintLayout root at slot 0, then forwards them to the parent. Its runtime state is one
 * dirty bit: invalidateAll sets it and schedules a pass, hasPendingBindings reports it and
 * executeBindings clears it without updating any view.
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

/**
 * Uses the same ids and slot layout as VerifyOtpBinding, so both classes must change together with
 * FragmentVerificationCodeBinding.
 */
public class VerifyOtpAltBinding extends FragmentVerificationCodeBinding {

    /**
     * The OTP entry view is slot 6, and the two buttons take the last slots, verify at 8 and
     * resend at 9.
     */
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

    public long mDirtyFlags = -1;
    public VerifyOtpAltBinding(DataBindingComponent bindingComponent, View root) {

        // Ten slots, the root plus nine ids; the null argument means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));

    }

    private VerifyOtpAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts follow FragmentVerificationCodeBinding's parameter order; the resend button is 9 and
        // the verify button is 8.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9], (MaterialButton) bindings[8], (ImageView) bindings[3]
                , (OtpView) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[5]
                , (TextView) bindings[7], (TextView) bindings[4], (View) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view; the root's plain
        // tag was cleared just before.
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

        // Returns true for every id without storing the value, since this binding declares no
        // variables.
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
