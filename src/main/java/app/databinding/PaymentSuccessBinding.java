/*
 * Binds the payment-success layout to FragmentPaymentSuccessfulBinding. mapBindings fills an
 * eleven-slot array, where slot 0 is a ScrollView and slot 1 is the ConstraintLayout passed as the
 * root argument. The private constructor casts all slots into the superclass constructor, then
 * clears the tags of both the ScrollView and rootLayout. A single dirty flag records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

public class PaymentSuccessBinding extends FragmentPaymentSuccessfulBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2: slot 1, the ConstraintLayout passed as the root argument, has no
        // entry in this table.
        sViewsWithIds.put(R.id.view_loading, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.tv_payment_successful, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.iv_superman, 6);
        sViewsWithIds.put(R.id.tv_new_virtual_number, 7);
        sViewsWithIds.put(R.id.iv_line, 8);
        // tv_virtual_number takes slot 9, which the superclass keeps as briveToView.
        sViewsWithIds.put(R.id.tv_virtual_number, 9);
        sViewsWithIds.put(R.id.btn_proceed, 10);
    }


    /**
     * All bits set initially, so hasPendingBindings is true before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public PaymentSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ScrollView in 0, the ConstraintLayout in 1 and the nine mapped ids in 2 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds
    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, slot 10 (btn_proceed) becomes
        // proceedButton and slot 1 becomes rootLayout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (View) bindings[2]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Runs after the super call because rootLayout is assigned there; both the outer
        // ScrollView and this inner layout lose their tags.
        this.rootLayout.setTag(null);
        // Attaches the binding to the root view once both tags are cleared.
        setRootTag(root);
        // Last step, so the first rebind is scheduled on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings also uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; there are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
}
