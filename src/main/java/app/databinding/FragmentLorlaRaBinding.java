/*
 * Binds the available-numbers layout in one class, with no separate base: the static inflate loads
 * fragment_available_numbers, and the constructor copies five views out of the slot array filled
 * by mapBindings into public fields. No expressions are bound, so rebinding only clears a flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

/**
 * Binding of the available-numbers screen (tag "layout/fragment_available_numbers_0").
 */
public class FragmentLorlaRaBinding extends ViewDataBinding {
    /**
     * View id to slot; slot 0 holds the root, so five ids at slots 1 to 5 need the array size 6
     * used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_selected_country, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_lorla_ra, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }

    public final ImageView ivBack;
    public final TextView tvSelectedCountry;
    public final EditText etSearch;
    public final RecyclerView rvLorlaRa;
    public final MaterialButton btnContinue;

    public long mDirtyFlags = -1L;

    public FragmentLorlaRaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLorlaRaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; for example slot 4, rv_lorla_ra, must be a RecyclerView.
        this.ivBack = (ImageView) bindings[1];
        this.tvSelectedCountry = (TextView) bindings[2];
        this.etSearch = (EditText) bindings[3];
        this.rvLorlaRa = (RecyclerView) bindings[4];
        this.btnContinue = (MaterialButton) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentLorlaRaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is an empty interface here; with attachToRoot false,
        // root only supplies layout params and the view is not added to it.
        return inflateInternal(inflater, R.layout.fragment_available_numbers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one rebind as due; requestRebind schedules executeBindings rather than running
            // it here.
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
