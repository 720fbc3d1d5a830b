/*
 * Binds the account layout's views for FragmentMyAccountBinding: a static map gives each view id a
 * slot, mapBindings fills a slot array from the inflated tree, and the constructor hands those
 * views to the base in its fixed order. No expression is bound, so the dirty flag only records
 * that one rebind pass is due.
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
 * Account screen binding; the base's other views are not in this layout (tag "layout/fragment_my_account_0").
 */
public class AccountBindingImpl extends FragmentMyAccountBinding {
    /**
     * View id to slot index; slot 0 is the root, so the highest index, 9, sets the array size of
     * 10 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_faq, 1);
        sViewsWithIds.put(R.id.layout_fourth, 2);
        sViewsWithIds.put(R.id.layout_second, 3);
        sViewsWithIds.put(R.id.layout_terms, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tv_first, 6);
        sViewsWithIds.put(R.id.tv_second, 7);
        sViewsWithIds.put(R.id.tv_third, 8);
        sViewsWithIds.put(R.id.tv_fourth, 9);
    }

    /**
     * Starts with all bits set; invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base's parameter order; null fills each base view this layout
        // lacks, and bindings[0], the root, is passed as the eighth view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , null
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , null
                , (ConstraintLayout) bindings[0]
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , (TextView) bindings[6]
                , null
                , (TextView) bindings[7]
                , null
                , (TextView) bindings[8]
                , null
                , null
                , null
                , (TextView) bindings[9]);
        // Clears the layout tag read when choosing this binding, then stores the binding on the
        // root so it can be found from the view.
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
