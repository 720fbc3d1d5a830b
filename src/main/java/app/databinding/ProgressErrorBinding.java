/*
 * Concrete AbstractProgressErrorBinding for a LinearLayout root holding an error text and a
 * progress bar. The two ids map to slots 1 and 2 and are passed to the parent in that order; the
 * only runtime state is the dirty bit cycled by invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miveza.briveto.R;

public class ProgressErrorBinding extends AbstractProgressErrorBinding {

    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error_msg, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public long mDirtyFlags = -1;
    public ProgressErrorBinding(DataBindingComponent bindingComponent, View root) {

        // Three slots: the LinearLayout root at 0 and the two id'd views; a layout whose root is
        // not a LinearLayout would fail the cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));

    }

    private ProgressErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (TextView) bindings[1], (ProgressBar) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {

                mDirtyFlags = 0x1L;

        }

        // Requests a rebind pass instead of binding at once, so hasPendingBindings stays true
        // until that pass runs.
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

        return false;

    }


    @Override
    public void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
