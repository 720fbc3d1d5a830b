/*
 * Wraps an inflated notifications layout and exposes five of its views as final fields. The public
 * constructor has mapBindings walk the view tree into a six-slot array, placing each view by id
 * through sViewsWithIds. The private constructor then casts slots 1 to 5 into the fields, tags the
 * root with this binding and marks it dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.miveza.briveto.R;

/**
 * Binding of the notifications screen (tag "layout/fragment_notifications_0").
 */
public class FragmentNotificationsBinding extends ViewDataBinding {
    /**
     * Id-to-slot table read by mapBindings, filled once and shared by every instance. For example,
     * the view with id swipe_refresh lands in bindings[4] and becomes swipeRefresh. No id maps to
     * slot 0, which holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_no_data, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_notifications, 5);
    }

    public final ImageView ivClose;
    public final ImageView ivNoData;
    public final TextView tvNoData;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvNotifications;

    /**
     * Starts at -1 (all bits set) and is reset to 1 by invalidateAll in the constructor. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the tagged root plus indices 1 to 5 from sViewsWithIds. If the
        // layout lacks one of those ids, its slot stays null and the matching field ends up null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base observes no data objects for this binding.
        super(bindingComponent, root, 0);
        this.ivClose = (ImageView) bindings[1];
        this.ivNoData = (ImageView) bindings[2];
        this.tvNoData = (TextView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.rvNotifications = (RecyclerView) bindings[5];
        // Drops the plain tag that marked the root during mapping; setRootTag then stores this
        // binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the object lock, as are the reads in hasPendingBindings and the reset
            // in executeBindings, so all three see a consistent value.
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
