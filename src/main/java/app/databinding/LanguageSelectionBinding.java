/*
 * Concrete binding for the language screen. Eight view ids map to slots 1 to 8, and mapBindings
 * collects them plus the root at slot 0 into a nine-entry array. The private constructor casts
 * each slot into FragmentLanguageBinding's parameter order. After construction the root's tag is
 * cleared, the binding is attached to the root and a rebind is requested, but the rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miveza.briveto.R;

public class LanguageSelectionBinding extends FragmentLanguageBinding {
    /**
     * Slots 1 to 8 run toolbar, English row, English flag, English check, Arabic row, Arabic flag,
     * Arabic check, save button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public LanguageSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers the eight id slots plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.material_toolbar, 1);
        sViewsWithIds.put(R.id.cl_english_language, 2);
        sViewsWithIds.put(R.id.iv_english_flag, 3);
        sViewsWithIds.put(R.id.iv_english_check, 4);
        sViewsWithIds.put(R.id.cl_arabic_language, 5);
        sViewsWithIds.put(R.id.iv_arabic_flag, 6);
        sViewsWithIds.put(R.id.iv_arabic_check, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is save (8), Arabic row (5), English row (2), Arabic check (7), Arabic flag
        // (6), English check (4), English flag (3), toolbar (1), root (0). Swapping slots 5 and 2
        // would still compile and cast, but would put the English row in clArabicLanguage.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rootLayout was filled from slot 0 above; its tag is cleared before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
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
     * Stores nothing and returns true for any variable id.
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
        // Clearing the flag is the whole rebind; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
