/*
 * Concrete binding for the country-code item. The public constructor has mapBindings collect the
 * layout's views into an array, with the root card at slot 0 and, through sViewsWithIds, the image
 * at slot 1 and the text at slot 2. It then tags the root and queues a rebind. The layout has no
 * variables, so executeBindings only clears mDirtyFlags, and hasPendingBindings reads that flag.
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

public class CountryCodeBindingImpl extends CountryCodeBinding {
    /**
     * Pending-rebind bits: invalidateAll sets them to 1 and executeBindings clears them to 0, both
     * under this object's lock.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_country_code, 1);
        sViewsWithIds.put(R.id.tv_country_code, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CountryCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (CircleImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.cardCountryCode.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
