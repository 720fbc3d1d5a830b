/*
 * Holds the eight subscription-screen views that the Impl finds and passes in, and inflates
 * fragment_my_subscription with the default component; the runtime returns the subclass matching
 * the inflated file.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.miveza.briveto.R;

/**
 * Base for the subscription screen: the plan, its price, the number and the upgrade card.
 */
public abstract class FragmentMySubscriptionBinding extends ViewDataBinding {
    public final ImageView backImage;
    /**
     * Typed ImageView while the Impl passes a CircleImageView, so callers reach only ImageView
     * methods without a cast.
     */
    public final ImageView avatarImage;
    public final TextView planExpiryText;
    public final TextView planNameText;
    public final TextView planPriceText;
    public final TextView validUntilText;
    public final MaterialCardView cardView;
    public final TextView briveToText;

    /**
     * Parameters follow the field order; views of the same type swapped here would land in the
     * wrong fields without error.
     */
    public FragmentMySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , ImageView avatarImage
            , TextView planExpiryText
            , TextView planNameText
            , TextView planPriceText
            , TextView validUntilText
            , MaterialCardView cardView
            , TextView briveToText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.planExpiryText = planExpiryText;
        this.planNameText = planNameText;
        this.planPriceText = planPriceText;
        this.validUntilText = validUntilText;
        this.cardView = cardView;
        this.briveToText = briveToText;
    }

    public static FragmentMySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_my_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
