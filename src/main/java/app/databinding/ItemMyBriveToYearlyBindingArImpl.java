/*
 * Binds the layout-ar yearly row. mapBindings walks the row into a three-slot array: slot 0 for
 * the root, and slots 1 and 2 for the description and button, which are cast and passed to the
 * base constructor. The root then carries this binding, and mDirtyFlags tracks whether a rebind is
 * pending. The code matches ItemMyBriveToYearlyBindingImpl line for line; the two differ only in
 * the layout they serve.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

/**
 * Yearly-plan row binding (tag "layout-ar/item_my_virtual_number_yearly_0").
 */
public class ItemMyBriveToYearlyBindingArImpl extends ItemMyBriveToYearlyBinding {
    /**
     * Uses the same id-to-slot mapping as the default variant. Both layouts must give these two
     * views the same ids, or the base fields stay null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_yearly_description, 1);
        sViewsWithIds.put(R.id.btn_yearly, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemMyBriveToYearlyBindingArImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids. A missing id leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMyBriveToYearlyBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (MaterialButton) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions: only the dirty flag is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
