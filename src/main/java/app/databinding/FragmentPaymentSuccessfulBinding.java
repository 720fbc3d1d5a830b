/*
 * Abstract base binding for the payment-success screen inflated from fragment_payment_successful.
 * Of the ten views its constructor receives, it keeps only the proceed button, the root
 * ConstraintLayout and the tvBriveTo text. PaymentSuccessBinding supplies the views and clears the
 * tag of rootLayout after this constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentPaymentSuccessfulBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final MaterialButton proceedButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView briveToView;

    /**
     * The four TextViews are told apart by position; PaymentSuccessBinding passes slot 9
     * (tv_virtual_number) as tvBriveTo and slot 7 as tvNewBriveTo.
     */
    public FragmentPaymentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnProceed
            , ImageView ivLine
            , ImageView ivSuperman
            , ImageView ivTop
            , ConstraintLayout root
            , TextView tvDesc
            , TextView tvNewBriveTo
            , TextView tvPaymentSuccessful
            , TextView tvBriveTo
            , View viewLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proceedButton = btnProceed;
        // rootLayout must be assigned here because PaymentSuccessBinding reads it right after this
        // constructor returns to clear its tag.
        this.rootLayout = root;
        this.briveToView = tvBriveTo;
    }

    public static FragmentPaymentSuccessfulBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the view is attached to
        // the parent.
        return inflateInternal(inflater, R.layout.fragment_payment_successful, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
