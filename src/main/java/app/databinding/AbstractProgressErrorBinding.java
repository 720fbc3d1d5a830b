/*
 * Typed view holder for the notifications_load_state_footer_view_item layout, exposing its error
 * text and progress bar. ProgressErrorBinding fills both fields from mapped slots, and inflate
 * builds an instance with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class AbstractProgressErrorBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView tvErrorMsg;

    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractProgressErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView errorMsg, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvErrorMsg = errorMsg;
        this.progressBar = progressBar;
    }

    /**
     * The return type is inferred from the generic inflateInternal, so the binding created for
     * this layout must extend this class, or the call throws ClassCastException.
     */
    public static AbstractProgressErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.notifications_load_state_footer_view_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
