/*
 * Abstract base binding shared by the yearly-plan row variants, holding the row's description text
 * and button. Subclasses locate the two views and pass them up. inflate loads
 * item_my_virtual_number_yearly through inflateInternal and casts the result to this base, so
 * callers need not know which subclass was built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

/**
 * Base for the yearly-plan row at the top of the dashboard list.
 */
public abstract class ItemMyBriveToYearlyBinding extends ViewDataBinding {
    public final TextView tvYearlyDescription;
    public final MaterialButton btnYearly;

    /**
     * Subclasses pass the description TextView first, then the button.
     */
    public ItemMyBriveToYearlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvYearlyDescription
            , MaterialButton btnYearly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYearlyDescription = tvYearlyDescription;
        this.btnYearly = btnYearly;
    }

    public static ItemMyBriveToYearlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_my_virtual_number_yearly, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
