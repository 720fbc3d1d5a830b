/*
 * Abstract base binding for the progress sheet layout. Subclasses pass four views under the
 * parameter names ivChangingPassword, pbChangingPassword, tvPercentageProgress and vTopHandle. The
 * constructor stores the first three as ivIcon, progressBar and tvPercent and keeps no reference
 * to vTopHandle. inflate loads fragment_bottom_sheet_changing_passwprd and casts the result to
 * this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.miveza.briveto.R;

/**
 * Base for the password-change progress sheet: its icon, progress bar and percentage.
 */
public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final RoundCornerProgressBar progressBar;
    public final TextView tvPercent;

    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivChangingPassword
            , RoundCornerProgressBar pbChangingPassword
            , TextView tvPercentageProgress
            , View vTopHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivChangingPassword;
        this.progressBar = pbChangingPassword;
        this.tvPercent = tvPercentageProgress;
    }

    public static ProgressBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_bottom_sheet_changing_passwprd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
