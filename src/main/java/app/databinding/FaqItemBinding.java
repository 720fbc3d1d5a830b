/*
 * Binds one FAQ list row. Slots 1 to 4 hold the title, arrow, description and separator, and slot
 * 0 holds the root ConstraintLayout. The five-entry array from mapBindings is cast into
 * FaqItemBindingBase's fields. The static inflate builds a row from item_faq with the default
 * component. invalidateAll sets dirtyFlags and requests a rebind, and executeBindings only clears
 * the flag, so the row's texts and arrow are left to the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miveza.briveto.R;

public class FaqItemBinding extends FaqItemBindingBase {
    /**
     * Maps view id to slot. Slots must stay unique and below 5, the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slot 0 (root) plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.tv_faq_title, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_faq_desc, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The separator from slot 4 goes to the base, which accepts it without keeping it.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The base's inflate, typed as this class for the FAQ list's view holder.
     */
    public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged. With false the row is returned unattached, as
        // a list view holder needs.
        return inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a rebind as pending; the field starts at -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag, so hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }
}
