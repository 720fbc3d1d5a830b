/*
 * Abstract data-binding holder for the item_country_code layout. It keeps final references to a
 * card, a circular image and a text view. Its static inflate passes the layout id and the default
 * binding component to ViewDataBinding.inflateInternal, which returns the binding made for that
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class CountryCodeBinding extends ViewDataBinding {
    /**
     * Zero observable fields, since the layout binds no variables.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialCardView cardCountryCode;
    public final CircleImageView ivCountryCode;
    public final TextView tvCountryCode;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardCountryCode, CircleImageView ivCountryCode, TextView tvCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCountryCode = cardCountryCode;
        this.ivCountryCode = ivCountryCode;
        this.tvCountryCode = tvCountryCode;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    public static CountryCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
