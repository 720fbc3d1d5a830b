/*
 * Keeps HomeFragment's bottom navigation bar in step with navigation: on each destination change
 * it reads the NavController's current destination and either hides the bar or shows it with one
 * of two tab styles. On FragmentMyBriveTo the virtual-number button gets the selected icon, blue
 * tint and white text while settings gets the unselected look; on FragmentSettings the styling is
 * swapped; any other destination, or none, hides llBottomNav. Binding is re-read and null-checked
 * before every view update, so a change delivered while the fragment's binding is null throws.
 */
package app.home.ui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.miveza.briveto.R;
import com.miveza.briveto.app.home.HomeFragment;

import app.databinding.FragmentHomeScreenBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    
    public final HomeFragment fragment;

	public NavDestinationListener(HomeFragment fragment) {this.fragment = fragment;}

	@Override
	public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // destination is only null-checked; the branch uses the controller's current destination
        // instead.
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavController navController = fragment.navController;
        if (navController != null) {
            NavDestination currentDestination = navController.getCurrentDestination();
            // A missing current destination becomes null and, failing both id tests, hides the
            // bar.
            Integer id = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
            // False only for FragmentMyBriveTo, which takes the last else; the inner test then
            // splits FragmentSettings from every other id.
            if (id == null || id.intValue() != R.id.FragmentMyBriveTo) {
                if (id == null || id.intValue() != R.id.FragmentSettings) {
                    // Only visibility changes here, so the buttons keep the styling of the last
                    // tab shown.
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).llBottomNav.setVisibility(View.GONE);
                    
                } else {
                    // Settings selected: settings gets the filled icon, blue_16 tint and white
                    // text; the virtual-number button gets the unselected icon, white tint and
                    // grey_9a text.
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).llBottomNav.setVisibility(View.VISIBLE);
                    // Binding is re-read before each update; checkNotNull throws if the fragment's
                    // binding was cleared.
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).btnSettings.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_settings, 0, 0);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).btnMyBriveTo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_my_virtual_number_unselected, 0, 0);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).btnMyBriveTo.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(R.color.white, null)));
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).btnSettings.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(R.color.blue_16, null)));
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).btnMyBriveTo.setTextColor(fragment.getResources().getColor(R.color.grey_9a, null));
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeScreenBinding)binding).btnSettings.setTextColor(fragment.getResources().getColor(R.color.white, null));
                }
            } else {
                // Virtual-number selected: the exact mirror of the settings branch, with the two
                // buttons' icons, tints and text colors swapped.
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentHomeScreenBinding)binding).llBottomNav.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentHomeScreenBinding)binding).btnSettings.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_settings_unselected, 0, 0);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentHomeScreenBinding)binding).btnMyBriveTo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_my_virtual_number, 0, 0);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentHomeScreenBinding)binding).btnMyBriveTo.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(R.color.blue_16, null)));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentHomeScreenBinding)binding).btnSettings.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(R.color.white, null)));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentHomeScreenBinding)binding).btnMyBriveTo.setTextColor(fragment.getResources().getColor(R.color.white, null));
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentHomeScreenBinding)binding).btnSettings.setTextColor(fragment.getResources().getColor(R.color.grey_9a, null));
            }
        } else {
            // Reached only when navController was never assigned; the call always throws, so throw
            // null never runs.
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }   
    }
}
