/*
 * Stores the views of fragment_update_password under descriptive names for the code that drives
 * the screen. It keeps the save button, three password EditTexts, the back icon, the root layout
 * and the TextInputLayouts of the new and retyped passwords. Subclasses pass their mapped views in
 * the constructor's fixed order.
 */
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
 * Base for the update-password screen: the current, new and retyped password fields.
 */
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final EditText newPasswordEditText;
    /**
     * Holds the view passed as etOldPassword.
     */
    @NonNull
    public final EditText currentPasswordEditText;
    @NonNull
    public final EditText retypePasswordEditText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputLayout newPasswordLayout;
    @NonNull
    public final TextInputLayout retypePasswordLayout;

    /**
     * The three EditTexts and the three TextInputLayouts share types and are told apart only by
     * position, so a subclass passing them out of order would still compile but bind the wrong
     * fields.
     */
    public FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnSave
            , EditText etNewPassword
            , EditText etOldPassword
            , EditText etRetypeNewPassword
            , ImageView ivToolbarBack
            , ConstraintLayout root
            , TextInputLayout tiNewPassword
            , TextInputLayout tiOldPassword
            , TextInputLayout tiRetypeNewPassword
            , Toolbar toolbar
            , TextView tvTitle
            , View viewLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = btnSave;
        this.newPasswordEditText = etNewPassword;
        this.currentPasswordEditText = etOldPassword;
        this.retypePasswordEditText = etRetypeNewPassword;
        this.backIcon = ivToolbarBack;
        this.rootLayout = root;
        this.newPasswordLayout = tiNewPassword;
        // tiOldPassword, the toolbar, the title and viewLoading are not stored.
        this.retypePasswordLayout = tiRetypeNewPassword;
    }

    public static FragmentUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the view is added to
        // the parent.
        return inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
