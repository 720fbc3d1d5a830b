/*
 * Binds the country code item layout. The static table maps the image and text view ids to slots 1
 * and 2. The public constructor has the data binding library collect those views, with the root
 * card at slot 0, into a three-entry array, and the private one casts each slot into the base
 * class's fields. No variables or observed fields exist, so the dirty flag only records that a
 * rebind was requested, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.miveza.briveto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CountryCodeItemBinding extends CountryCodeBinding {

    /**
     * Maps view id to slot index. Slot 0 is the root card, so mapBindings gets a size of 3 (slots
     * 0, 1 and 2).
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at creation; the only value written later is 0x1, and 0 means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_country_code, 1);
        sViewsWithIds.put(R.id.tv_country_code, 2);
    }

    public CountryCodeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CountryCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tag the layout left on the root card; setRootTag then stores this binding on
        // the root view so it can be looked up from that view.
        this.cardCountryCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the scheduled rebind calls executeBindings, which
        // resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the constructor's
            // invalidateAll sets the flag to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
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
            mDirtyFlags = 0;
        }
    }
}
