/*
 * Abstract typed holder for the fragment_delete_account layout. Its constructor takes every mapped
 * view of the screen but keeps only the save button, the confirmation field and two icons as
 * public fields; inflate creates the binding for that layout through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton btnSave;

    public final EditText etConfirmDelete;

    public final ImageView ivIconStart;

    public final ImageView ivIconEnd;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional: a subclass must pass views in exactly this order, and because
     * many share the ImageView or TextView type, a swapped slot still compiles and only shows when
     * the wrong view is used.
     */
    public FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSave, EditText etConfirmDelete, ImageView fifthBullet, TextView fifthBulletText,
        ImageView firstBullet, TextView firstBulletText, ImageView fourthBullet, TextView fourthBulletText,
        ImageView ivIconStart, ImageView ivIconEnd, ImageView ivWarning, ConstraintLayout root, ImageView secondBullet,
        TextView secondBulletText, ImageView seventhBullet, TextView seventhBulletText, ImageView sixthBullet,
        TextView sixthBulletText, ImageView thirdBullet, TextView thirdBulletText, TextView tvAfterDeleting,
        TextView tvBeforeDeleting, TextView tvDeletingNumbery, TextView tvSorryToSeeYouGo, TextView tvTitle,
        TextView tvToConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etConfirmDelete = etConfirmDelete;
        this.ivIconStart = ivIconStart;
        this.ivIconEnd = ivIconEnd;
    }

    public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
