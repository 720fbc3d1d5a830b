/*
 * Concrete FragmentRestorePurchaseBinding that finds eight id'd views under an outer
 * ConstraintLayout, passes them to the parent in its parameter order and then keeps a single dirty
 * bit. invalidateAll sets the bit and requests a pass; executeBindings clears it without touching
 * any view, since nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

public class RestorePurchaseBinding extends FragmentRestorePurchaseBinding {

    /**
     * The restore button and back icon are at slots 7 and 8, the last two ids, yet the parent
     * takes them first.
     */
    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.tv_restore_purchase, 4);
        sViewsWithIds.put(R.id.tv_restore_desc, 5);
        sViewsWithIds.put(R.id.iv_restore_purchase, 6);
        sViewsWithIds.put(R.id.btn_restore_now, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
    }

    public long mDirtyFlags = -1;
    public RestorePurchaseBinding(DataBindingComponent bindingComponent, View root) {

        // Nine slots: the outer root at 0 and eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));

    }

    private RestorePurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The order is button 7, back 8, then the unstored views, matching
        // FragmentRestorePurchaseBinding.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6]
                , (ImageView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[5]
                , (TextView) bindings[4], (View) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        // Guarded by this binding's monitor, like every read and write of mDirtyFlags in the
        // methods of this class.
        synchronized(this) {

                mDirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, the local field count being 0, so no change here
        // ever triggers a rebind.
        return false;

    }


    @Override
    public void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
