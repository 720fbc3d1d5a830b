/*
 * Abstract typed holder for the fragment_verification_code layout, keeping both buttons, the back
 * icon, the OTP entry view and two text views as public fields. VerifyOtpBinding and
 * VerifyOtpAltBinding extend it and pass their mapped views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton btnResendCode;

    public final MaterialButton btnVerify;

    public final ImageView ivNavigateBack;

    public final OtpView otpView;

    public final TextView tvDesc;

    public final TextView tvResendCode;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the nine views passed in, the root, tvVerificationCode and the loading view are not
     * stored.
     */
    public FragmentVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnResendCode, MaterialButton btnVerify, ImageView ivNavigateBack, OtpView otpView,
        ConstraintLayout root, TextView tvDesc, TextView tvResendCode, TextView tvVerificationCode, View viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResendCode = btnResendCode;
        this.btnVerify = btnVerify;
        this.ivNavigateBack = ivNavigateBack;
        this.otpView = otpView;
        this.tvDesc = tvDesc;
        this.tvResendCode = tvResendCode;
    }

    /**
     * The returned type is inferred, so whichever binding data binding creates for this layout
     * must extend this class.
     */
    public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_verification_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
