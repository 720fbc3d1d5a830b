/*
 * Concrete binding for the available-number item. The public constructor collects three views into
 * an array using viewIdMap, with the root card in slot 0. The private constructor passes them
 * straight to the base class. Binding state is one dirty flag that construction and invalidateAll
 * set, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.miveza.briveto.R;

public class NumberLoadingBinding extends AbstractNumberLoadingBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pb_loading, 1);
        viewIdMap.put(R.id.tv_number, 2);
    }

    public long dirtyFlags = -1L;

    public NumberLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: 0 for the root card, 1 for pb_loading and 2 for tv_number.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 3, null, viewIdMap));
    }

    private NumberLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ProgressBar) bindings[1], (TextView) bindings[2]);
        // The root here is the card itself. Its tag is therefore cleared through the inherited
        // cardView field instead of a separate cast of slot 0.
        this.cardView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
