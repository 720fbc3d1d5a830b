/*
 * Base binding for an options list item, inflated from item_my_virtual_number_options. It keeps
 * the icon, description and title as final fields and drops the arrow, the root and the plain view
 * passed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class ItemMyBriveToOptionsBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvTitle;

    public ItemMyBriveToOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.ImageView iv
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The icon comes from the second image parameter, iv; the first, ivArrow, is not stored.
        this.ivIcon = iv;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the library's binding for that item layout, typed as this base.
     */
    public static ItemMyBriveToOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_my_virtual_number_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
