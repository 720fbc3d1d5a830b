package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
}
