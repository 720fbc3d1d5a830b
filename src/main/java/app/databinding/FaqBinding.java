/*
 * Concrete AbstractFaqBinding: it locates five id'd views, passes them with the root layout to the
 * parent constructor, and keeps one dirty bit that invalidateAll sets and executeBindings clears,
 * since nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.briveto.R;

public class FaqBinding extends AbstractFaqBinding {

    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(R.id.et_faq, 4);
        sViewsWithIds.put(R.id.rv_faq, 5);
    }

    public long mDirtyFlags = -1;
    public FaqBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));

    }

    private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 0 is the root ConstraintLayout and becomes the parent's rootLayout, which is why
        // the tag can be cleared through that field instead of through the array.
        super(bindingComponent, root, 0
                , (EditText) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5], (Toolbar) bindings[2], (View) bindings[1]);

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read or reset the flag under the same monitor.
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

        // This binding has no variables; any value passed is dropped and true is returned whatever
        // the id.
        return true;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
