package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

/**
 * Base for the error state layout; none of the views passed in are stored as fields.
 */
public abstract class ErrorStateBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public ErrorStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnTryAgain
        , android.widget.ImageView ivImage
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
    ) {
        // Only the root and the field count reach ViewDataBinding; the view arguments are dropped.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ErrorStateBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_server_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
