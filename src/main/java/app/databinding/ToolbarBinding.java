/*
 * Abstract binding holding a CoordinatorLayout root and a Toolbar. Both inflate methods load the
 * activity_main layout. The one-argument form inflates with no parent and without attaching, so
 * the caller must place the returned root itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Zero, because there are no observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final CoordinatorLayout coordinatorRoot;
    public final Toolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Subclasses pass the root first and the toolbar second, matching this parameter order.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorRoot, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
