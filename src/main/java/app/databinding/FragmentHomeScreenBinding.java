/*
 * Abstract binding for the fragment_home_screen layout. The constructor sets two material buttons
 * and a linear layout as final fields. inflate hands the layout id and the default binding
 * component to inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentHomeScreenBinding extends ViewDataBinding {
    /**
     * Zero, because the layout has no observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialButton btnMyBriveTo;
    public final MaterialButton btnSettings;
    public final LinearLayout llBottomNav;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters are matched by position, so the Impl subclass must pass its mapped views in
     * exactly this sequence.
     */
    public FragmentHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnMyBriveTo, MaterialButton btnSettings, LinearLayout llBottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyBriveTo = btnMyBriveTo;
        this.btnSettings = btnSettings;
        this.llBottomNav = llBottomNav;
    }

    public static FragmentHomeScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_home_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
