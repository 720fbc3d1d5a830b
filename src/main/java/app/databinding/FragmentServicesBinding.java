/*
 * Base binding for the services screen. It keeps the back icon, the root layout (as
 * contentContainer), the services list and its description view. inflate loads fragment_services
 * with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentServicesBinding extends ViewDataBinding {

    /**
     * Subclasses must pass seven views in this order. The parameter named root is stored as
     * contentContainer, while clMain, toolbar and tvPlanPrice are accepted only for their position
     * and then dropped.
     */
    public FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clMain, ImageView ivToolbarBack, ConstraintLayout root, RecyclerView rvServices, Toolbar toolbar, TextView tvPlanPrice, TextView tvServicesDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivToolbarBack;
        this.contentContainer = root;
        this.servicesList = rvServices;
        this.servicesDescView = tvServicesDesc;
    }

    public final ImageView backIcon;
    public final ConstraintLayout contentContainer;
    public final RecyclerView servicesList;
    public final TextView servicesDescView;

    public static final int layoutId = (0);

    public static FragmentServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
