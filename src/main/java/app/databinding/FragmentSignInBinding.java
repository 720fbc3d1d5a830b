/*
 * Base binding for the sign-in screen, inflated from fragment_sign_in. The constructor takes
 * fourteen views and keeps seven as final fields: the two buttons, the country code picker, both
 * edit texts, the forgot-password text, and the image passed as ivS, stored as ivWhatsapp. The
 * lines, root, password input layout, remaining texts and loading view are accepted but dropped.
 * LoginBinding and LoginWithWhatsappBinding both extend it and fill these parameters from their
 * own slot arrays.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {

    /**
     * No observable fields; both subclasses pass 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final com.google.android.material.button.MaterialButton btnCreateAccount;
    public final com.google.android.material.button.MaterialButton btnLogin;
    public final com.hbb20.CountryCodePicker countyPicker;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etPhoneNumber;
    /**
     * Null when a subclass passes null for ivS, as LoginBinding does, so callers should check it
     * before use.
     */
    public final android.widget.ImageView ivWhatsapp;
    public final android.widget.TextView tvForgotPassword;

    public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCreateAccount
        , com.google.android.material.button.MaterialButton btnLogin
        , com.hbb20.CountryCodePicker countyPicker
        , android.widget.EditText etPassword
        , android.widget.EditText etPhoneNumber
        , android.widget.ImageView ivS
        , android.widget.ImageView lineLeft
        , android.widget.ImageView lineRight
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.textfield.TextInputLayout tiPassword
        , android.widget.TextView tvForgotPassword
        , android.widget.TextView tvOr
        , android.widget.TextView tvSignIn
        , android.view.View viewLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateAccount = btnCreateAccount;
        this.btnLogin = btnLogin;
        this.countyPicker = countyPicker;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        // ivS is the sixth parameter; LoginWithWhatsappBinding fills it from slot 14.
        this.ivWhatsapp = ivS;
        this.tvForgotPassword = tvForgotPassword;
    }

    /**
     * Returns the library's binding for fragment_sign_in, typed as this base.
     */
    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
