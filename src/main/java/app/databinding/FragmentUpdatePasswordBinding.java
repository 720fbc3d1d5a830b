package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

/**
 * Base for a contact form with three input fields; the field names are numbered, not named after
 * ids.
 */
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;

    /**
     * Parameters follow alphabetical layout id order, which is not the on-screen order of the
     * fields.
     */
    public FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnSave
            , EditText etFullName
            , EditText etThirdField
            , EditText etYourEmail
            , ImageView ivToolbarBack
            , ConstraintLayout root
            , TextInputLayout tiFullName
            , TextInputLayout tiThirdField
            , TextInputLayout tiYourEmail
            , Toolbar toolbar
            , TextView tvTitle
            , View viewLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = btnSave;
        this.firstEditText = etFullName;
        // secondEditText holds etThirdField, and thirdEditText holds etYourEmail.
        this.secondEditText = etThirdField;
        this.thirdEditText = etYourEmail;
        this.backIcon = ivToolbarBack;
        this.rootLayout = root;
        this.firstInputLayout = tiFullName;
        // secondInputLayout holds tiYourEmail, not tiThirdField; tiThirdField, the toolbar, the
        // title and viewLoading are not stored.
        this.secondInputLayout = tiYourEmail;
    }

    public static FragmentUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
