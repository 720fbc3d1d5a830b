/*
 * Abstract base binding for the mobile-number screen inflated from fragment_update_mobile_number.
 * Only the root ConstraintLayout is kept, as rootLayout. The save button, the number field, the
 * title and the loading view are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentUpdateMobileNumberBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentUpdateMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnSave
            , EditText etMobileNumber
            , ConstraintLayout root
            , TextView tvTitle
            , View viewLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // MobileNumberBinding reads rootLayout right after this constructor returns to clear its
        // tag, so it must be set here.
        this.rootLayout = root;
    }

    public static FragmentUpdateMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot controls whether the result
        // joins the parent.
        return inflateInternal(inflater, R.layout.fragment_update_mobile_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
