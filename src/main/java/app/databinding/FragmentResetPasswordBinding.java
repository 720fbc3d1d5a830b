/*
 * Abstract typed holder for the fragment_reset_password layout that exposes the proceed button and
 * both password fields. A subclass supplies all nine views in constructor order; the text input
 * layouts, the two texts, the root and the loading view are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton btnProceed;

    public final EditText etPassword1;

    public final EditText etPassword2;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnProceed, EditText etPassword1, EditText etPassword2, ConstraintLayout root,
        TextInputLayout tiPassword1, TextInputLayout tiPassword2, TextView tvDesc, TextView tvResetPassword,
        View viewLoading) {
        // _localFieldCount is the number of observable fields the binding watches;
        // ResetPasswordBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; when it is false, root
     * can still supply layout parameters.
     */
    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
