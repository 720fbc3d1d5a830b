/*
 * Binds the language-success layout. Two ids map to slots 1 and 2, and mapBindings collects them
 * with the root ConstraintLayout at slot 0 into a three-entry array that is cast into
 * LanguageSuccessBindingBase. A rebind is requested at construction, but executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miveza.briveto.R;

public class LanguageSuccessBinding extends LanguageSuccessBindingBase {
    /**
     * Slot 1 is the success text and slot 2 the OK button; any new slot must stay below 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public LanguageSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root plus two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.tv_lan_success, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    private LanguageSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the button) goes first because the base takes the button before the text; the
        // base does not keep the text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing anything.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
