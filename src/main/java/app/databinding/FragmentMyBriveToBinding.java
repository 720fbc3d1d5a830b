/*
 * Holds the sixteen dashboard views shared by the two layout variants, so screens can use one type
 * whichever file was inflated. Subclasses resolve the views and pass them in this constructor's
 * order; the static inflate loads fragment_my_virtual_number, and which subclass comes back
 * follows the tag on the inflated file's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.miveza.briveto.R;

/**
 * Base for the virtual-number dashboard; backIcon (the WhatsApp icon) is null in the layout-ar
 * variant.
 */
public abstract class FragmentMyBriveToBinding extends ViewDataBinding {
    public final TextView greetingText;
    public final TextView titleText;
    public final ImageView avatarImage;
    public final TextView linkText;
    public final TextView footerText;
    /**
     * Sections are typed as plain View, so callers get only View methods such as visibility
     * without a cast.
     */
    public final View planSection;
    public final View renewSection;
    public final View expirySection;
    public final TextView endDateText;
    public final View detailsSection;
    public final View emptyState;
    public final RecyclerView itemList;
    public final TextView badgeText;
    public final ImageView closeIcon;
    public final MaterialButton actionButton;
    /**
     * Callers must check for null before using it.
     */
    public final ImageView backIcon;

    /**
     * Parameters follow the field order; a subclass that passes them in another order assigns
     * views to the wrong fields without any error when the types match.
     */
    public FragmentMyBriveToBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView greetingText
            , TextView titleText
            , ImageView avatarImage
            , TextView linkText
            , TextView footerText
            , View planSection
            , View renewSection
            , View expirySection
            , TextView endDateText
            , View detailsSection
            , View emptyState
            , RecyclerView itemList
            , TextView badgeText
            , ImageView closeIcon
            , MaterialButton actionButton
            , ImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greetingText = greetingText;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.linkText = linkText;
        this.footerText = footerText;
        this.planSection = planSection;
        this.renewSection = renewSection;
        this.expirySection = expirySection;
        this.endDateText = endDateText;
        this.detailsSection = detailsSection;
        this.emptyState = emptyState;
        this.itemList = itemList;
        this.badgeText = badgeText;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.backIcon = backIcon;
    }

    public static FragmentMyBriveToBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The resource system picks between layout and layout-ar by configuration, which decides
        // whether backIcon is set.
        return inflateInternal(inflater, R.layout.fragment_my_virtual_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
