/*
 * Concrete binding for an option row. mapBindings fills a six-slot array from the inflated row,
 * with the root ConstraintLayout in slot 0 and five views found by id in slots 1 to 5. The private
 * constructor passes these, cast, to the ItemMyBriveToOptionsBinding constructor in a fixed order,
 * then tags the root with this binding and marks it dirty. mDirtyFlags is the only per-instance
 * state and is guarded by the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.miveza.briveto.R;

/**
 * Dashboard option row binding (tag "layout/item_my_virtual_number_options_0").
 */
public class ItemMyBriveToOptionsBindingImpl extends ItemMyBriveToOptionsBinding {
    /**
     * Ids iv_arrow, iv, tv_description, tv_title and view map to slots 1 to 5. For example,
     * tv_title goes to slot 4 and becomes the fifth view argument to super.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemMyBriveToOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemMyBriveToOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 0, the
        // root, is passed third. Swapping two same-typed slots would still compile but would bind
        // the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]);
        // Clears the root's plain tag used during mapping; setRootTag then stores this binding on
        // it.
        root.setTag(null);
        setRootTag(root);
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
