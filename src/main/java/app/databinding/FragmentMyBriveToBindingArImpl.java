/*
 * Binds the layout-ar dashboard file to FragmentMyBriveToBinding: fifteen mapped views fill slots
 * 1 to 15, and the constructor passes them to the base in order with null in place of the last
 * view. No expressions are bound, so the flag methods only track whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Dashboard binding without the WhatsApp icon (tag "layout-ar/fragment_my_virtual_number_0").
 */
public class FragmentMyBriveToBindingArImpl extends FragmentMyBriveToBinding {
    /**
     * Unlike the other variant there is no entry for iv_whatsapp, so the array stops at slot 15
     * and its size is 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_greeting, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_link, 4);
        sViewsWithIds.put(R.id.tv_footer, 5);
        sViewsWithIds.put(R.id.plan_section, 6);
        sViewsWithIds.put(R.id.renew_section, 7);
        sViewsWithIds.put(R.id.expiry_section, 8);
        sViewsWithIds.put(R.id.tv_end_date, 9);
        sViewsWithIds.put(R.id.details_section, 10);
        sViewsWithIds.put(R.id.empty_state, 11);
        sViewsWithIds.put(R.id.rv_items, 12);
        sViewsWithIds.put(R.id.tv_badge, 13);
        sViewsWithIds.put(R.id.iv_notifications, 14);
        sViewsWithIds.put(R.id.btn_action, 15);
    }

    /**
     * All bits set at first; only the value 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyBriveToBindingArImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentMyBriveToBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to CircleImageView, a subclass of ImageView, so the view must be that
        // class even though the base field is ImageView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[14]
                , (MaterialButton) bindings[15]
                , null);
        // Clearing the layout tag and tagging the root with this binding lets
        // DataBindingUtil.getBinding on the root return this object.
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
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves the flag at 1.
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
