/*
 * Abstract base binding for an onboarding page layout that keeps the background ImageView a
 * subclass passes in. inflate loads item_onboarding through inflateInternal with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miveza.briveto.R;

/**
 * Base for an onboarding page: its background image.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView ivBgOnboarding;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBgOnboarding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgOnboarding = ivBgOnboarding;
    }

    public static ImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id is item_onboarding, not a name matching this class; the result is cast to
        // ImageBaseBinding on return.
        return inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
