/*
 * Base binding for the available-number list item. A subclass passes the card, the progress bar
 * and the number text, and all three are kept in public final fields. inflate builds the item
 * layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class AbstractNumberLoadingBinding extends ViewDataBinding {

    public AbstractNumberLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           MaterialCardView cardView, ProgressBar pbLoading, TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.loadingBar = pbLoading;
        this.numberText = tvNumber;
    }

    public static final int layoutId = (0);

    public final MaterialCardView cardView;
    public final ProgressBar loadingBar;
    public final TextView numberText;

    /**
     * Inflates R.layout.item_available_number with the default component. attachToRoot decides
     * whether the new view is added to root or only uses root for layout parameters.
     */
    public static AbstractNumberLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_available_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
