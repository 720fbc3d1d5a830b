/*
 * Keeps the FAQ row's arrow, description and title views as final fields. The separator view is
 * accepted by the constructor but not stored, so callers cannot reach it through the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBindingBase extends ViewDataBinding {

    /**
     * Zero observed fields; the subclass passes 0 to match.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final android.widget.ImageView ivArrow;
    public final android.widget.TextView tvFaqDesc;
    public final android.widget.TextView tvFaqTitle;

    public FaqItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.view.View separator
        , android.widget.TextView tvFaqDesc
        , android.widget.TextView tvFaqTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvFaqDesc = tvFaqDesc;
        this.tvFaqTitle = tvFaqTitle;
    }
}
