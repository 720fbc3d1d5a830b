/*
 * Base binding for a plan list item. It keeps the container, the selection icon and the plan name
 * and description views as public final fields. inflate builds item_choose_plan with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class AbstractPlanBinding extends ViewDataBinding {

    /**
     * The card view comes first but is not stored. The description view is passed before the name
     * view, even though the fields are assigned name first, so subclasses must keep this
     * desc-then-name order.
     */
    public AbstractPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialCardView cardView, ConstraintLayout clTryForFree, ImageView ivSelected, TextView tvPlanDesc, TextView tvPlanName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planContainer = clTryForFree;
        this.selectedIcon = ivSelected;
        this.planNameView = tvPlanName;
        this.planDescView = tvPlanDesc;
    }

    public final ConstraintLayout planContainer;
    public final ImageView selectedIcon;
    public final TextView planNameView;
    public final TextView planDescView;

    public static final int layoutId = (0);

    public static AbstractPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_choose_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
