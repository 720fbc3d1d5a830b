/*
 * Binds the change-password progress layout and tracks a single dirty flag, since the layout has
 * no variables. The public constructor calls mapBindings to fill a five-slot view array from the
 * ids in sViewsWithIds. The private constructor casts slots 1 to 4 into the ProgressBaseBinding
 * constructor and clears the tag of the outer ConstraintLayout in slot 0. invalidateAll sets the
 * flag and asks for a rebind, and executeBindings only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.miveza.briveto.R;

public class ChangePasswordBinding extends ProgressBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a layout id to its slot in the bindings array; these slot numbers must
        // match the indices the private constructor reads, or the casts would pick the wrong
        // views.
        sViewsWithIds.put(R.id.v_top_handle, 1);
        sViewsWithIds.put(R.id.iv_changing_password, 2);
        sViewsWithIds.put(R.id.tv_percentage_progress, 3);
        sViewsWithIds.put(R.id.pb_changing_password, 4);
    }


    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers slot 0 plus the four mapped ids, so the highest index used, 4,
        // is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sViewsWithIds
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RoundCornerProgressBar) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled executeBindings sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is changed under the object's lock because executeBindings may clear it
            // during a rebind pass; bit 1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set and stores nothing; the layout declares no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With zero local fields, no observable object is registered, so no change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound to views, so clearing the flag is the whole rebind and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
