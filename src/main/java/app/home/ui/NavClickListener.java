/*
 * Click handler for HomeFragment's two bottom-bar buttons: destination selects the target screen,
 * and a click navigates there with the fragment's NavController unless that screen is already
 * current. Both branches throw Kotlin's uninitialized-property exception when
 * fragment.navController is null, so clicks must only arrive after the fragment has assigned its
 * controller.
 */
package app.home.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.miveza.briveto.R;
import com.miveza.briveto.app.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    // 0 opens my virtual number, any other value opens settings.
    public final int destination;    

    public NavClickListener(HomeFragment fragment, int destination) {
        this.destination = destination;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.destination) {
            case 0: {
        HomeFragment fragment = this.fragment;
        // Throws at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = fragment.navController;
        if (navController != null) {
            boolean atDestination = true;
            NavDestination currentDestination = navController.getCurrentDestination();
            // A null current destination counts as not being there, so navigation proceeds.
            if (currentDestination == null || currentDestination.getId() != R.id.FragmentMyBriveTo) {
                atDestination = false;
            }
            if (!atDestination) {
                NavController navController2 = fragment.navController;
                if (navController2 != null) {
                    // The action id is resolved from the current destination, so this relies on
                    // that destination offering this action.
                    navController2.navigate(R.id.action_FragmentSettings_to_FragmentMyBriveTo, null, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    // The call above always throws, so this line is never reached and only ends
                    // the branch.
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return;
            }
        
            // Same steps as case 0, targeting FragmentSettings with the action from
            // FragmentMyBriveTo; a click while settings is already shown does nothing.
            default: {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = fragment.navController;
        if (navController != null) {
            boolean atDestination = true;
            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination == null || currentDestination.getId() != R.id.FragmentSettings) {
                atDestination = false;
            }
            if (!atDestination) {
                NavController navController2 = fragment.navController;
                if (navController2 != null) {
                    navController2.navigate(R.id.action_FragmentMyBriveTo_to_FragmentSettings, null, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return;
            }
        }
    }


}
