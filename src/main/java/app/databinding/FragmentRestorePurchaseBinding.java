/*
 * Abstract typed holder for the fragment_restore_purchase layout, exposing only the restore button
 * and back icon. A subclass passes eight views positionally; the two other images, the root, the
 * two texts and the loading view are dropped once the parent constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentRestorePurchaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton btnRestoreNow;

    public final ImageView ivBack;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentRestorePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnRestoreNow, ImageView ivBack, ImageView ivRestorePurchase, ImageView ivTop,
        ConstraintLayout root, TextView tvRestoreDesc, TextView tvRestorePurchase, View viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRestoreNow = btnRestoreNow;
        this.ivBack = ivBack;
    }

    /**
     * Inflates that layout with the default binding component; the concrete class returned is the
     * one data binding creates for the layout, not chosen here.
     */
    public static FragmentRestorePurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_restore_purchase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
