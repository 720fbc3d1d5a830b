/*
 * Abstract base binding for the onboarding screen inflated from fragment_onboarding. It stores
 * both buttons, the pager indicator, the ViewPager2 and the title and subtitle texts. The top
 * image, the Lottie arrow, the root ConstraintLayout and the loading view are accepted but not
 * kept. FragmentOnboardingBindingImpl supplies these views from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.miveza.briveto.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final MaterialButton signInButton;
    @NonNull
    public final MaterialButton startButton;
    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;
    @NonNull
    public final ViewPager2 onboardingPager;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Order matters for same-typed arguments: FragmentOnboardingBindingImpl passes slots 9 and 10
     * as the two buttons and slots 4 and 5 as subtitle then title, so swapping either pair would
     * bind the wrong views.
     */
    public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnSignIn
            , MaterialButton btnStart
            , ScrollingPagerIndicator indicator
            , ImageView ivTop
            , LottieAnimationView lottieDownArrow
            , ConstraintLayout root
            , ViewPager2 rvOnBoarding
            , TextView tvSubtitle
            , TextView tvTitle
            , View viewLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = btnSignIn;
        this.startButton = btnStart;
        this.pagerIndicator = indicator;
        // onboardingPager holds the view passed as rvOnBoarding.
        this.onboardingPager = rvOnBoarding;
        this.subtitleView = tvSubtitle;
        this.titleView = tvTitle;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot controls whether the inflated view is
        // added to the parent.
        return inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
