/*
 * Concrete binding for a plan list item. mapBindings fills six slots from viewIdMap, and the
 * private constructor casts them into the desc-then-name order AbstractPlanBinding expects.
 * Construction marks the binding dirty and requests a rebind. executeBindings only clears that
 * mark, since no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.miveza.briveto.R;

public class PlanBinding extends AbstractPlanBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // card_view is mapped to slot 1, so the card is a child of the root ConstraintLayout held
        // in slot 0, not the root itself.
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.iv_selected, 2);
        viewIdMap.put(R.id.tv_plan_name, 3);
        viewIdMap.put(R.id.tv_plan_desc, 4);
        viewIdMap.put(R.id.cl_try_for_free, 5);
    }

    public long dirtyFlags = -1L;

    public PlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6, null, viewIdMap));
    }

    private PlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (cl_try_for_free) becomes planContainer. Slot 4 (tv_plan_desc) is passed before
        // slot 3 (tv_plan_name) to match the base order of description then name.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);
        final ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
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
