/*
 * Concrete binding for the country-code selection screen. The public constructor collects the
 * layout's views into a nine-slot array keyed by viewIdMap. The private constructor then casts
 * those slots into the base class's parameter order. A single dirty flag tracks pending work:
 * construction and invalidateAll set it and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

public class CountryListBinding extends FragmentSelectCountryCodeBinding  {

    /**
     * Maps each view id to its array slot. Slot 0 is left for the root, so the highest index is 8
     * and the array passed to mapBindings needs 9 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_loading, 1);
        viewIdMap.put(R.id.root, 2);
        viewIdMap.put(R.id.iv_top, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.rv_country_code, 5);
        viewIdMap.put(R.id.iv_no_data, 6);
        viewIdMap.put(R.id.tv_no_data, 7);
        viewIdMap.put(R.id.btn_continue, 8);
    }

    public long dirtyFlags = -1L;

    public CountryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 9, null, viewIdMap));
    }

    private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor by position, not by number. For example, slot 8
        // (btn_continue) goes first as btnContinue and slot 1 (view_loading) goes last as
        // viewLoading.
        super(bindingComponent, root, 0, (MaterialButton) bindings[8], (ImageView) bindings[6], (ImageView) bindings[3],
                (ConstraintLayout) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (View) bindings[1]);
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
