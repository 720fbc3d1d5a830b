/*
 * Settings-screen binding. The public constructor calls mapBindings with sViewsWithIds to gather
 * the root and 49 id-mapped views into a fifty-slot array. It passes those slots positionally to
 * FragmentSettingsBinding's constructor, which keeps the fields it needs, then tags the root and
 * lets invalidateAll queue a first rebind. The layout declares no variables or observables, so
 * setVariable, onFieldChange and executeBindings do no binding work. mDirtyFlags only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.miveza.briveto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentSettingsBindingArImpl extends FragmentSettingsBinding {
    /**
     * invalidateAll sets this to 1 and executeBindings resets it to 0; hasPendingBindings reports
     * any non-zero value.
     */
    public long mDirtyFlags;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root, so indices start at 1; they must stay unique and below the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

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
        sViewsWithIds.put(R.id.tv_version, 49);
    }

    public FragmentSettingsBindingArImpl(DataBindingComponent bindingComponent, View root) {
        // 50 slots: the root plus the 49 ids registered above. Adding an id means raising this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }

    private FragmentSettingsBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach parameters by position, not by name. Example: clMyAccount takes
        // bindings[11], registered as cl_my_account; rootLayout takes bindings[0], the root;
        // tvVersion takes bindings[49], the last id.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[43], (ImageView) bindings[24], (ImageView) bindings[41], (ImageView) bindings[36], (ImageView) bindings[29], (ImageView) bindings[14], (ImageView) bindings[19], (ImageView) bindings[46], (CircleImageView) bindings[5], (ImageView) bindings[22], (ImageView) bindings[39], (ImageView) bindings[34], (ImageView) bindings[27], (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[1], (View) bindings[25], (View) bindings[42], (View) bindings[37], (View) bindings[31], (View) bindings[15], (View) bindings[20], (View) bindings[47], (ImageView) bindings[44], (LinearLayout) bindings[10], (ConstraintLayout) bindings[0], (ScrollView) bindings[7], (TextView) bindings[8], (TextView) bindings[32], (TextView) bindings[23], (TextView) bindings[40], (TextView) bindings[35], (TextView) bindings[28], (TextView) bindings[48], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[2], (MaterialTextView) bindings[3], (TextView) bindings[6], (TextView) bindings[30], (TextView) bindings[45], (TextView) bindings[49]);
        // Start value with every bit set; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        // rootLayout is slot 0, the root itself. Its tag is emptied before setRootTag records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The same monitor guards hasPendingBindings and executeBindings, keeping reads and writes
        // of the flag consistent.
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
        // Returns true for every id without storing anything, so no variable is ever reported as
        // unknown.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // With nothing to bind, running the pending rebind only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
