/*
 * Listens for install state changes of an in-app update and acts once the download has finished.
 * It reads the update info the activity stored earlier, shows the restart snackbar when a flexible
 * update is allowed, and starts an immediate update when that type is allowed; both can happen for
 * one event. Other install states are ignored.
 */
package app.auth;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.miveza.briveto.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");

        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Set by the kind 0 update success listener; without it, a DOWNLOADED event throws
            // instead of acting.
            AppUpdateInfo appUpdateInfo = activity.appUpdateInfo;
            // Throws if no update info was stored before a DOWNLOADED event arrives.
            if (appUpdateInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfo");
                throw null;
            }

            // The allowed types come from the stored info rather than from this event, so they
            // reflect the time that info was fetched.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                activity.showUpdateSnackbar();
            }
        }

        // Independent of the first block, so both the snackbar and the immediate update can run.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateInfo appUpdateInfo = activity.appUpdateInfo;
            if (appUpdateInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfo");
                throw null;
            }

            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                activity.startUpdate(AppUpdateType.IMMEDIATE);
            }
        }
    }
}
