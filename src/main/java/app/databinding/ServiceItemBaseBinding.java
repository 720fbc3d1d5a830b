/*
 * Abstract base binding for the service row inflated from item_service. It keeps the icon as
 * serviceIcon and the label as serviceText. ServiceItemBinding supplies both views from its mapped
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class ServiceItemBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final TextView serviceText;

    /**
     * The ImageView comes before the TextView; ServiceItemBinding passes slots 1 and 2 in that
     * order.
     */
    public ServiceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivService
            , TextView tvService
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceIcon = ivService;
        this.serviceText = tvService;
    }

    public static ServiceItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the row is
        // added to the parent.
        return inflateInternal(inflater, R.layout.item_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
