/*
 * Handles the result of an app update info request in one of two ways, chosen by kind. Kind 0
 * stores the info on the activity, where the install state listener later reads it, and then lets
 * the activity decide whether to update. Any other kind acts on the info at once: it shows the
 * restart snackbar or starts an immediate update for a finished download, and it resumes an update
 * already in progress.
 */
package app.auth;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.miveza.briveto.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    /**
     * 0 selects storing the info; every other value selects acting on it directly.
     */
    public final int kind;
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch(kind) {
            case 0: {
                final MainActivity activity = this.activity;
                final AppUpdateInfo appUpdateInfoData = (AppUpdateInfo) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(appUpdateInfoData, "appUpdateInfoData");
                // Must be stored before checkAndStartUpdate runs and before any DOWNLOADED install
                // event arrives, since the install state listener throws while this field is still
                // null.
                activity.appUpdateInfo = appUpdateInfoData;
                activity.checkAndStartUpdate();
                return;
            }
            default: {
                // This branch does not store the info on the activity, so the install state
                // listener still sees whatever an earlier kind 0 call stored.
                final MainActivity activity = this.activity;
                final AppUpdateInfo appUpdateInfoData = (AppUpdateInfo) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // DOWNLOADED may fire both the snackbar and an immediate update when both update types
                // are allowed.
                if (appUpdateInfoData.installStatus() == InstallStatus.DOWNLOADED && appUpdateInfoData.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    activity.showUpdateSnackbar();
                }
                if (appUpdateInfoData.installStatus() == InstallStatus.DOWNLOADED && appUpdateInfoData.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    activity.startUpdate(AppUpdateType.IMMEDIATE);
                }
                // An update the developer already started goes on as immediate, whatever the install status.
                if (appUpdateInfoData.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    activity.startUpdate(AppUpdateType.IMMEDIATE);
                }
                return;
            }
        }
    }
}
