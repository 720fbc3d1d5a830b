/*
 * Base binding for the forgot-password phone form. Its constructor takes eight views in a fixed
 * order but keeps only four: the send button, the country picker, the phone input and the close
 * icon. Subclasses must pass views in exactly that order. inflate loads fragment_forgot_password
 * with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class AbstractPhoneInputBinding extends ViewDataBinding {

    /**
     * The root layout, both text views and the loading view are accepted only so the positions
     * line up. They are dropped after the super call, so these four public fields are the only way
     * to reach views through this class.
     */
    public AbstractPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialButton btnSend, CountryCodePicker countyPicker, EditText etPhoneNumber, ImageView ivClose,
                                        ConstraintLayout root, TextView tvDesc, TextView tvForgotPassword, View viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = btnSend;
        this.countryCodePicker = countyPicker;
        this.phoneNumberInput = etPhoneNumber;
        this.closeIcon = ivClose;
    }

    public final MaterialButton sendButton;
    public final CountryCodePicker countryCodePicker;
    public final EditText phoneNumberInput;
    public final ImageView closeIcon;
    public static final int layoutId = (0);

    public static AbstractPhoneInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
