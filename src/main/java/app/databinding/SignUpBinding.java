/*
 * Abstract base binding for the sign-up form, holding thirteen views as final fields. These are
 * the name layout and field, the country picker, the phone and password fields, five password-rule
 * texts, the sign-up button, the sign-in link and the WhatsApp icon. Subclasses find the views and
 * pass them by position, and the constructor copies each argument to the field of the same name.
 * inflate loads fragment_sign_up and casts the result to this base, so callers see the same fields
 * whichever subclass was built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.miveza.briveto.R;

/**
 * Base for the sign-up form; ivWhatsapp is null in the layout-ar variant.
 */
public abstract class SignUpBinding extends ViewDataBinding {
    public final TextInputLayout nameLayout;
    public final EditText etFullName;
    public final CountryCodePicker countyPicker;
    public final EditText etPhoneNumber;
    public final EditText etPassword;
    /**
     * Both subclasses supply the five password-rule TextViews in this order, from slots 6 to 10.
     */
    public final TextView tvPasswordLength;
    public final TextView tvPasswordUppercase;
    public final TextView tvPasswordLowercase;
    public final TextView tvPasswordDigit;
    public final TextView tvPasswordSpecial;
    public final MaterialButton btnSignUp;
    public final TextView tvSignIn;
    public final ImageView ivWhatsapp;

    /**
     * Several parameters share a type (three EditTexts, six TextViews), so a swapped argument in a
     * subclass's super call would compile but bind the wrong view.
     */
    public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputLayout nameLayout
            , EditText etFullName
            , CountryCodePicker countyPicker
            , EditText etPhoneNumber
            , EditText etPassword
            , TextView tvPasswordLength
            , TextView tvPasswordUppercase
            , TextView tvPasswordLowercase
            , TextView tvPasswordDigit
            , TextView tvPasswordSpecial
            , MaterialButton btnSignUp
            , TextView tvSignIn
            , ImageView ivWhatsapp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.etFullName = etFullName;
        this.countyPicker = countyPicker;
        this.etPhoneNumber = etPhoneNumber;
        this.etPassword = etPassword;
        this.tvPasswordLength = tvPasswordLength;
        this.tvPasswordUppercase = tvPasswordUppercase;
        this.tvPasswordLowercase = tvPasswordLowercase;
        this.tvPasswordDigit = tvPasswordDigit;
        this.tvPasswordSpecial = tvPasswordSpecial;
        this.btnSignUp = btnSignUp;
        this.tvSignIn = tvSignIn;
        // Callers must null-check this field before using it.
        this.ivWhatsapp = ivWhatsapp;
    }

    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
