/*
 * Abstract base binding for the create-account progress layout inflated from
 * fragment_create_account_animation. It keeps the instruction icon, the round-corner progress bar,
 * the percentage text and a title text. The bottom guideline is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentCreateAccountAnimationBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RoundCornerProgressBar progressBar;
    @NonNull
    public final TextView percentageView;
    @NonNull
    public final TextView titleView;

    /**
     * The two TextView parameters are distinguished only by position, so the percentage view must
     * come before the tvOpenGps view.
     */
    public FragmentCreateAccountAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline hGuideBottom
            , ImageView ivInstructionIcon
            , RoundCornerProgressBar pbConnecting
            , TextView tvConnectingPercentage
            , TextView tvOpenGps
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivInstructionIcon;
        this.progressBar = pbConnecting;
        this.percentageView = tvConnectingPercentage;
        // titleView holds the view passed as tvOpenGps.
        this.titleView = tvOpenGps;
    }

    public static FragmentCreateAccountAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view joins
        // the parent.
        return inflateInternal(inflater, R.layout.fragment_create_account_animation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
