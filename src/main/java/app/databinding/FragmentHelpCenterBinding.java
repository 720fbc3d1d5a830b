package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

/**
 * Holds the problem and email inputs, the action button, the back icon and the root layout; the
 * toolbar and loading view are not kept.
 */
public abstract class FragmentHelpCenterBinding extends ViewDataBinding {

    /**
     * Subclasses must pass views in this order; the email input comes after the toolbar, not next
     * to the problem input.
     */
    public FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton btnSubmit, EditText etEnterAProblem, ImageView ivToolbarBack, ConstraintLayout root, Toolbar toolbar, EditText tvEmail, View viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnSubmit;
        this.problemInput = etEnterAProblem;
        this.backIcon = ivToolbarBack;
        this.rootLayout = root;
        // emailInput is an EditText even though its parameter name starts with tv.
        this.emailInput = tvEmail;
    }

    /**
     * Declared after the constructor; each final field is still assigned exactly once there.
     */
    public final MaterialButton actionButton;
    public final EditText problemInput;
    public final ImageView backIcon;
    public final ConstraintLayout rootLayout;
    public final EditText emailInput;

    /**
     * This value is 0; inflate passes R.layout.fragment_help_center instead.
     */
    public static final int layoutId = (0);

    public static FragmentHelpCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_help_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
