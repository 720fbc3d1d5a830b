package app.auth;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.miveza.briveto.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 stores update info and checks for updates; other kinds resume a pending update.
 */
public final class AppUpdateSuccessListener implements OnSuccessListener {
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
                // Stored first so checkAndStartUpdate and later listeners can read it.
                activity.appUpdateInfo = appUpdateInfoData;
                activity.checkAndStartUpdate();
                return;
            }
            default: {
                final MainActivity activity = this.activity;
                final AppUpdateInfo appUpdateInfoData = (AppUpdateInfo) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Status 11 may fire both the snackbar and startUpdate(1) when both update types
                // are allowed.
                if (appUpdateInfoData.installStatus() == 11 && appUpdateInfoData.isUpdateTypeAllowed(0)) {
                    activity.showUpdateSnackbar();
                }
                if (appUpdateInfoData.installStatus() == 11 && appUpdateInfoData.isUpdateTypeAllowed(1)) {
                    activity.startUpdate(1);
                }
                // Availability 3 starts update type 1 regardless of install status.
                if (appUpdateInfoData.updateAvailability() == 3) {
                    activity.startUpdate(1);
                }
                return;
            }
        }
    }
}
