/*
 * Base binding for the country-code selection screen. From the eight views its constructor
 * receives it keeps the continue button, the empty-state image, the country list and the title.
 * inflate loads fragment_select_country_code with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentSelectCountryCodeBinding extends ViewDataBinding {

    /**
     * Views must arrive in this parameter order. The top image, the root layout, the empty-state
     * text and the loading view are not stored, so only the four public fields expose views to
     * callers.
     */
    public FragmentSelectCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MaterialButton btnContinue, ImageView ivNoData, ImageView ivTop, ConstraintLayout root, RecyclerView rvCountryCode, TextView tvNoData, TextView tvTitle, View viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = btnContinue;
        this.noDataImage = ivNoData;
        this.countryCodeList = rvCountryCode;
        this.titleView = tvTitle;
    }

    public static final int layoutId = (0);

    public final MaterialButton continueButton;
    public final ImageView noDataImage;
    public final RecyclerView countryCodeList;
    public final TextView titleView;

    public static FragmentSelectCountryCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_select_country_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
