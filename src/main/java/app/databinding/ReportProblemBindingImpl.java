/*
 * Binding for a form layout with a loading view, a toolbar with a back image, an email field, a
 * problem text field and a submit button. The constructor maps the root and six id-mapped views
 * into a seven-slot array and passes them on in the parent's parameter order. It then tags the
 * root and queues a rebind. With no variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

/**
 * The help-centre form's binding; its slots must fit the order of FragmentHelpCenterBinding's
 * constructor.
 */
public class ReportProblemBindingImpl extends FragmentHelpCenterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind marker: 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.et_enter_a_problem, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    public ReportProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ReportProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter trace: button from slot 6, problem field from 5, back image from 3,
        // root from 0, toolbar from 2, the EditText with id tv_email from 4, and loading view from
        // 1.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (EditText) bindings[5], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (Toolbar) bindings[2], (EditText) bindings[4], (View) bindings[1]);
        this.mDirtyFlags = -1;
        // rootLayout is the root from slot 0; its tag is cleared before the binding is
        // tagged.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts any id and stores nothing, because the layout binds no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
