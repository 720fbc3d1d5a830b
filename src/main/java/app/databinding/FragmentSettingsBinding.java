/*
 * Abstract binding for the fragment_settings layout. Its constructor receives every view the
 * layout maps, in a fixed positional order. It keeps seventeen of them as public final fields: the
 * nine ConstraintLayout rows, the circular profile image, the root layout and six text views
 * (name, both phone numbers, selected language, logout and version). Subclasses supply the views
 * from their binding arrays, so they depend on this parameter order. inflate hands the layout id
 * and the default binding component to inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Zero: the layout has no observable fields, and subclasses pass 0 as _localFieldCount.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout clAppConfigurations;
    public final ConstraintLayout clExplorePlans;
    public final ConstraintLayout clFaq;
    public final ConstraintLayout clHelpCenter;
    public final ConstraintLayout clLanguages;
    public final ConstraintLayout clMyAccount;
    public final ConstraintLayout clMySubscription;
    public final ConstraintLayout clPhoneNumber;
    public final ConstraintLayout clTerms;
    public final CircleImageView ivProfile;
    /**
     * Root of the settings screen. The Impl clears its tag before tagging the binding on it.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvLogout;
    public final TextView tvName;
    public final MaterialTextView tvPhoneNumber;
    public final TextView tvPhoneNumber2;
    public final TextView tvSelectedLanguage;
    public final TextView tvVersion;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each argument is matched by position only, so swapping two views of the same type still
     * compiles but binds the wrong view. Any change here must be mirrored in every subclass's
     * super call. Parameters that no field stores are still part of the signature that callers
     * must fill.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAppConfigurations, ConstraintLayout clExplorePlans, ConstraintLayout clFaq, ConstraintLayout clHelpCenter, ConstraintLayout clLanguages, ConstraintLayout clMyAccount, ConstraintLayout clMySubscription, ConstraintLayout clPhoneNumber, ConstraintLayout clTerms, ImageView ivArrowExplorePlans, ImageView ivArrowFaq, ImageView ivArrowHelpCenter, ImageView ivArrowLanguages, ImageView ivArrowMyAccount, ImageView ivArrowMySubscription, ImageView ivArrowTerms, CircleImageView ivProfile, ImageView ivExplorePlans, ImageView ivFaq, ImageView ivHelpCenter, ImageView ivLanguage, ImageView ivMyAccount, ImageView ivMySubscription, ImageView ivProfileIcon, View ivSeparatorExplorePlans, View ivSeparatorFaq, View ivSeparatorHelpCenter, View ivSeparatorLanguages, View ivSeparatorMySubscription, View ivSeparatorMySubscription2, View ivSeparatorPage, ImageView ivTerms, LinearLayout llTop, ConstraintLayout rootLayout, ScrollView scrollView, TextView tvAppConfigurations, TextView tvAppPreferences, TextView tvExplorePlans, TextView tvFaq, TextView tvHelpCenter, TextView tvLanguage, TextView tvLogout, TextView tvMyAccount, TextView tvMySubscription, TextView tvName, MaterialTextView tvPhoneNumber, TextView tvPhoneNumber2, TextView tvSelectedLanguage, TextView tvTerms, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAppConfigurations = clAppConfigurations;
        this.clExplorePlans = clExplorePlans;
        this.clFaq = clFaq;
        this.clHelpCenter = clHelpCenter;
        this.clLanguages = clLanguages;
        this.clMyAccount = clMyAccount;
        this.clMySubscription = clMySubscription;
        this.clPhoneNumber = clPhoneNumber;
        this.clTerms = clTerms;
        this.ivProfile = ivProfile;
        this.rootLayout = rootLayout;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumber2 = tvPhoneNumber2;
        this.tvSelectedLanguage = tvSelectedLanguage;
        this.tvVersion = tvVersion;
    }

    /**
     * If attachToRoot is true, the inflated hierarchy is added to root; otherwise root only
     * supplies layout parameters.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
