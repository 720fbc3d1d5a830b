/*
 * Binds the subscription layout to FragmentMySubscriptionBinding: eight mapped views fill slots 1
 * to 8 and go to the base in order, while the rebind methods only track a dirty flag, since
 * nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import com.miveza.briveto.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subscription screen binding (tag "layout/fragment_my_subscription_0").
 */
public class FragmentMySubscriptionBindingImpl extends FragmentMySubscriptionBinding {
    /**
     * Eight ids at slots 1 to 8 plus the root at slot 0 give the array size of 9 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_plan_expiry, 3);
        sViewsWithIds.put(R.id.tv_plan_name, 4);
        sViewsWithIds.put(R.id.tv_plan_price, 5);
        sViewsWithIds.put(R.id.tv_valid_until, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        // tv_virtual_number fills slot 8, passed to the base as briveToText.
        sViewsWithIds.put(R.id.tv_virtual_number, 8);
    }

    public long mDirtyFlags = -1L;

    public FragmentMySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentMySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to CircleImageView and slot 7 to MaterialCardView; a different view class
        // in the file makes construction throw ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (MaterialCardView) bindings[7]
                , (TextView) bindings[8]);
        // The root's tag is cleared and replaced by this binding, so DataBindingUtil.getBinding on
        // the root returns it.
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
            // Stays true from construction until executeBindings sets the flag to 0.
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
