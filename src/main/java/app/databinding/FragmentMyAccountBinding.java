/*
 * Base binding for the account screen, inflated from fragment_my_account. Its constructor takes
 * twenty-four views whose parameter names differ from the field names, so which view lands in each
 * field depends only on argument position. A subclass must pass each row and text in the slot
 * whose parameter feeds the intended field. Nothing here listens for changes, so the fields are
 * plain view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

/**
 * Base for the account screen; of the views passed in, the four rows, their texts and the back icon
 * are kept.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {

    /**
     * No observable fields; subclasses pass 0 as the local field count.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Row containers. The constructor fills them from parameters with other names, so the field
     * name alone does not show which layout view it holds.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clFullName;
    public final androidx.constraintlayout.widget.ConstraintLayout clChangePassword;
    public final androidx.constraintlayout.widget.ConstraintLayout clMobileNumber;
    public final androidx.constraintlayout.widget.ConstraintLayout clDeleteAccount;
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvFullName;
    public final android.widget.TextView tvChangePassword;
    public final android.widget.TextView tvMobileNumber;
    public final android.widget.TextView tvDeleteAccount;

    public FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutFaq
        , androidx.constraintlayout.widget.ConstraintLayout layoutFourth
        , androidx.constraintlayout.widget.ConstraintLayout layoutLanguages
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutTerms
        , android.widget.ImageView iv
        , android.widget.ImageView ivLeftLine
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView separatorExplorePlans
        , android.widget.TextView separatorFaq
        , android.widget.TextView separatorHelpCenter
        , android.widget.TextView separatorLanguages
        , android.widget.TextView separatorPage
        , android.widget.TextView separatorPage2
        , android.widget.TextView tvConfigs
        , android.widget.TextView tvFirst
        , android.widget.TextView tvExplorePlans
        , android.widget.TextView tvSecond
        , android.widget.TextView tvLanguage
        , android.widget.TextView tvThird
        , android.widget.TextView tvLogout
        , android.widget.TextView tvSelectedLanguage
        , android.widget.TextView tvHelpCenter
        , android.widget.TextView tvFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // clFullName holds layoutFaq, clChangePassword layoutFourth, clMobileNumber layoutSecond and
        // clDeleteAccount layoutTerms; layoutLanguages is not stored.
        this.clFullName = layoutFaq;
        this.clChangePassword = layoutFourth;
        this.clMobileNumber = layoutSecond;
        this.clDeleteAccount = layoutTerms;
        // ivBack is the iv argument; ivLeftLine, root and the separator text views are accepted
        // but not kept.
        this.ivBack = iv;
        // The four texts come from tvFirst, tvSecond, tvThird and tvFourth, parameter positions
        // 16, 18, 20 and 24. tvConfigs, tvExplorePlans, tvLanguage, tvLogout, tvSelectedLanguage
        // and tvHelpCenter are dropped.
        this.tvFullName = tvFirst;
        this.tvChangePassword = tvSecond;
        this.tvMobileNumber = tvThird;
        this.tvDeleteAccount = tvFourth;
    }

    /**
     * Returns the library's binding for fragment_my_account, typed as this base; with attachToRoot
     * true the inflated view is added to root.
     */
    public static FragmentMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
