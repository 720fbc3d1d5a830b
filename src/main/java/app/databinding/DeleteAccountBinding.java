/*
 * Concrete binding for a layout of 26 id'd views under a NestedScrollView root. The constructor
 * collects them with mapBindings, forwards all 26 to FragmentDeleteAccountBinding, clears the
 * root's layout tag, registers itself on the root and calls invalidateAll. No variables are bound,
 * so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it, each under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

public class DeleteAccountBinding extends FragmentDeleteAccountBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 26 follow the order of this
     * table, and slot 0 is the root, found by its layout tag rather than by id.
     */
    public static  final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sorry_to_see_you_go, 4);
        sViewsWithIds.put(R.id.iv_warning, 5);
        sViewsWithIds.put(R.id.tv_deleting_numberry, 6);
        sViewsWithIds.put(R.id.first_bullet, 7);
        sViewsWithIds.put(R.id.first_bullet_text, 8);
        sViewsWithIds.put(R.id.second_bullet, 9);
        sViewsWithIds.put(R.id.second_bullet_text, 10);
        sViewsWithIds.put(R.id.third_bullet, 11);
        sViewsWithIds.put(R.id.third_bullet_text, 12);
        sViewsWithIds.put(R.id.tv_before_deleting, 13);
        sViewsWithIds.put(R.id.fourth_bullet, 14);
        sViewsWithIds.put(R.id.fourth_bullet_text, 15);
        sViewsWithIds.put(R.id.tv_after_deleting, 16);
        sViewsWithIds.put(R.id.fifth_bullet, 17);
        sViewsWithIds.put(R.id.fifth_bullet_text, 18);
        sViewsWithIds.put(R.id.sixth_bullet, 19);
        sViewsWithIds.put(R.id.sixth_bullet_text, 20);
        sViewsWithIds.put(R.id.seventh_bullet, 21);
        sViewsWithIds.put(R.id.seventh_bullet_text, 22);
        sViewsWithIds.put(R.id.tv_to_confirm, 23);
        sViewsWithIds.put(R.id.et_confirm_delete, 24);
        sViewsWithIds.put(R.id.iv_clear_text, 25);
        sViewsWithIds.put(R.id.btn_save, 26);
    }

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then sets it to 1; bit
     * 0x1 is the only flag this class uses.
     */
    public long mDirtyFlags = -1;
    public DeleteAccountBinding(DataBindingComponent bindingComponent, View root) {

        // 27 is the array length, slot 0 plus the 26 ids in sViewsWithIds; the null argument means
        // no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));

    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts follow the alphabetical parameter order of FragmentDeleteAccountBinding, not
        // the order of slots. The button is 26 and the field 24. ivIconStart receives slot 25 and
        // ivIconEnd receives slot 2, so reordering either list breaks that pairing.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[26], (EditText) bindings[24], (ImageView) bindings[17]
                , (TextView) bindings[18], (ImageView) bindings[7], (TextView) bindings[8]
                , (ImageView) bindings[14], (TextView) bindings[15], (ImageView) bindings[25]
                , (ImageView) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[1]
                , (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[21]
                , (TextView) bindings[22], (ImageView) bindings[19], (TextView) bindings[20]
                , (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[16]
                , (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[4]
                , (TextView) bindings[3], (TextView) bindings[23]
        );

        ((NestedScrollView) bindings[0]).setTag(null);

        // Registers this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

        // No variables are declared, so the value is ignored and true is returned for any id.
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
