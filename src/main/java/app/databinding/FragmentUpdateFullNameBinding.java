/*
 * Abstract base binding for the full-name edit layout. Subclasses pass the views they found, and
 * the constructor copies btnSave, etFullName, ivToolbarBack and root into final fields. The other
 * four arguments go no further. inflate hands the layout id to inflateInternal, whose result is
 * typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.miveza.briveto.R;

/**
 * Base for the full-name form; of the views passed in, the ones the screen uses are kept.
 */
public abstract class FragmentUpdateFullNameBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final EditText etFullName;
    public final ImageView ivToolbarBack;
    /**
     * A ConstraintLayout field named root. Inside the static inflate method, the name root means
     * the parent ViewGroup parameter instead.
     */
    public final ConstraintLayout root;

    public FragmentUpdateFullNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnSave
            , EditText etFullName
            , ImageView ivToolbarBack
            , ConstraintLayout root
            , TextInputLayout tiFullName
            , Toolbar toolbar
            , TextView tvTitle
            , View viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etFullName = etFullName;
        this.ivToolbarBack = ivToolbarBack;
        this.root = root;
    }

    public static FragmentUpdateFullNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class on return. If the inflated layout yields a
        // different binding class, the cast throws ClassCastException here.
        return inflateInternal(inflater, R.layout.fragment_update_full_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
