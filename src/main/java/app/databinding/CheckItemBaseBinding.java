/*
 * Abstract base binding for the plan description row inflated from item_plan_desc. It keeps only
 * the description TextView as descriptionView; the check ImageView is accepted by the constructor
 * but not stored.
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

public abstract class CheckItemBaseBinding extends ViewDataBinding {

    /**
     * No observable local fields exist, matching the 0 that subclasses pass as _localFieldCount.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final TextView descriptionView;

    public CheckItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCheck
            , TextView tvDesc
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = tvDesc;
    }

    public static CheckItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the row is
        // added to the given parent.
        return inflateInternal(inflater, R.layout.item_plan_desc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
