/*
 * Concrete binding for a layout with a guideline, a progress bar, a percentage text and an
 * account-status text and image. It finds those five views by id, passes them to the parent class
 * and then tracks a single dirty bit, since no variables or expressions are bound. Construction
 * maps the views, tags the root and schedules one rebind, whose executeBindings only clears that
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.miveza.briveto.R;

public class CreateAccountBinding extends FragmentCreateAccountAnimationBinding {

    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are positions in the array that mapBindings returns; slot 0 belongs to the
        // layout root, so the ids start at 1.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.tv_percentage_progress, 2);
        sViewsWithIds.put(R.id.pb_create_account, 3);
        sViewsWithIds.put(R.id.tv_account_status, 4);
        sViewsWithIds.put(R.id.iv_account_status, 5);
    }

    public long mDirtyFlags = -1;
    public CreateAccountBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));

    }

    private CreateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots reach the parent in the order 1, 5, 3, 4, 2, so the percentage text in slot 2 is
        // passed last; each cast must match the view type the layout has at that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1], (ImageView) bindings[5], (RoundCornerProgressBar) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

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

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;

        }

    }

}
