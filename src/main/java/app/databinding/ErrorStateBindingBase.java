/*
 * Holds the four error-state views, handed in by a subclass, as final public fields, so callers
 * reach the retry button, image, description and title directly. The ViewDataBinding super
 * constructor receives the component, root and local field count before any field is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the error state layout; the views passed in are stored as fields.
 */
public abstract class ErrorStateBindingBase extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0 as the local field count.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final com.google.android.material.button.MaterialButton btnTryAgain;
    public final android.widget.ImageView ivImage;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvTitle;

    public ErrorStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnTryAgain
        , android.widget.ImageView ivImage
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
