/*
 * Dispatches clicks by an action code fixed at construction, so one class serves both the reload
 * button and the back button of the subscription fragment.
 */
package app.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.miveza.briveto.app.my_subscription.MySubscriptionFragment;

/**
 * Click handler for the subscription screen: action {@code 0} reloads plans and purchases,
 * any other action navigates back.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int action;
    public final MySubscriptionFragment fragment;

    public SubscriptionClickListener(MySubscriptionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Shows the loading view before each request, so it is visible while plans and then
            // purchases are fetched.
            case 0:
                fragment.showLoadingView();
                fragment.getSubscriptionViewModel().loadPlans();
                fragment.showLoadingView();
                fragment.getSubscriptionViewModel().queryPurchases();
                return;
            default:
                // Pops the fragment's navigation back stack; popBackStack returns false and does
                // nothing when the stack has nothing to pop.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
        }
    }
}
