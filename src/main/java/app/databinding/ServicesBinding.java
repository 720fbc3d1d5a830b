/*
 * Concrete binding for the services screen. The public constructor gathers seven views through
 * viewIdMap. The private constructor maps them onto FragmentServicesBinding's parameters, with the
 * root going to contentContainer. A single dirty flag, guarded by this instance's lock, is set at
 * construction and by invalidateAll and cleared by executeBindings, which is all the rebind cycle
 * does here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.briveto.R;

public class ServicesBinding extends FragmentServicesBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.iv_toolbar_back, 2);
        viewIdMap.put(R.id.cl_main, 3);
        viewIdMap.put(R.id.tv_plan_price, 4);
        viewIdMap.put(R.id.rv_services, 5);
        viewIdMap.put(R.id.tv_services_desc, 6);
    }

    public long dirtyFlags = -1L;

    public ServicesBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are needed: 0 for the root and 1 to 6 for the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 7, null, viewIdMap));
    }

    private ServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes contentContainer; the order must match
        // FragmentServicesBinding's parameters.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[5], (Toolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[6]);
        this.contentContainer.setTag(null);
        // setRootTag runs after the tag is cleared, so the root's tag ends up pointing at this
        // binding.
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
        // Returns false because no observable fields are registered. The base class was given a
        // local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
