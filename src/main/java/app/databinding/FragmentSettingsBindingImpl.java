/*
 * Connects the settings screen layout to its FragmentSettingsBinding base. The static table gives
 * forty-eight view ids slot numbers 1 to 48, and mapBindings fills a 49-entry array with the root
 * at slot 0. The private constructor then casts the slots in the order the base constructor
 * declares its parameters. The slots cover a profile header, a phone number row, and the menu rows
 * with their containers, icons, titles, arrows and separators. A rebind does no view work:
 * invalidateAll sets a flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miveza.briveto.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Slot numbers must stay unique and below 49, the size given to mapBindings. The scroll view's
     * key is read from the Lottie library's R class rather than the app's.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll writes 0x1 and executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
        sViewsWithIds.put(R.id.cl_phone_number, 4);
        sViewsWithIds.put(R.id.iv_country_flag, 5);
        sViewsWithIds.put(R.id.tv_phone_number2, 6);
        sViewsWithIds.put(com.airbnb.lottie.R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tv_app_configurations, 8);
        sViewsWithIds.put(R.id.cl_app_conf, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.cl_my_account, 11);
        sViewsWithIds.put(R.id.iv_my_account, 12);
        sViewsWithIds.put(R.id.tv_my_account, 13);
        sViewsWithIds.put(R.id.iv_arrow_my_account, 14);
        sViewsWithIds.put(R.id.iv_separator_my_subscription, 15);
        sViewsWithIds.put(R.id.cl_my_subscription, 16);
        sViewsWithIds.put(R.id.iv_my_subscription, 17);
        sViewsWithIds.put(R.id.tv_my_subscription, 18);
        sViewsWithIds.put(R.id.iv_arrow_my_subscription, 19);
        sViewsWithIds.put(R.id.iv_separator_my_subscription_2, 20);
        sViewsWithIds.put(R.id.cl_explore_plans, 21);
        sViewsWithIds.put(R.id.iv_explore_plans, 22);
        sViewsWithIds.put(R.id.tv_explore_plans, 23);
        sViewsWithIds.put(R.id.iv_arrow_explore_plans, 24);
        sViewsWithIds.put(R.id.iv_separator_explore_plans, 25);
        sViewsWithIds.put(R.id.cl_languages, 26);
        sViewsWithIds.put(R.id.iv_language, 27);
        sViewsWithIds.put(R.id.tv_language, 28);
        sViewsWithIds.put(R.id.iv_arrow_languages, 29);
        sViewsWithIds.put(R.id.tv_selected_language, 30);
        sViewsWithIds.put(R.id.iv_separator_languages, 31);
        sViewsWithIds.put(R.id.tv_app_preferences, 32);
        sViewsWithIds.put(R.id.cl_help_center, 33);
        sViewsWithIds.put(R.id.iv_help_center, 34);
        sViewsWithIds.put(R.id.tv_help_center, 35);
        sViewsWithIds.put(R.id.iv_arrow_help_center, 36);
        sViewsWithIds.put(R.id.iv_separator_help_center, 37);
        sViewsWithIds.put(R.id.cl_faq, 38);
        sViewsWithIds.put(R.id.iv_faq, 39);
        sViewsWithIds.put(R.id.tv_faq, 40);
        sViewsWithIds.put(R.id.iv_arrow_faq, 41);
        sViewsWithIds.put(R.id.iv_separator_faq, 42);
        sViewsWithIds.put(R.id.cl_terms, 43);
        sViewsWithIds.put(R.id.iv_terms, 44);
        sViewsWithIds.put(R.id.tv_terms, 45);
        sViewsWithIds.put(R.id.iv_arrow_terms, 46);
        sViewsWithIds.put(R.id.iv_separator_page, 47);
        sViewsWithIds.put(R.id.tv_logout, 48);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 49 covers slots 0 through 48.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base's parameter order, not slot order. First come the containers
        // (9, 21, 38, 33, 26, 11, 16, 4, 43), then the seven arrows, the country flag, the icons
        // and profile image, the separators, the terms icon, the top LinearLayout, the root (0),
        // the scroll view, and the texts. If a slot's view has another type, construction throws
        // ClassCastException; slot 5 must be a CircleImageView and slot 3 a MaterialTextView. The
        // last parameter receives null rather than a slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , null
            );
        // rootLayout is the base field just filled from slot 0; clearing its tag removes the
        // layout tag, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only rebind work is clearing the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
