/*
 * Receives the result of an FCM registration token request and, on success with a non-null token,
 * saves it for the activity, waiting until the write is done. A failed task only logs a warning
 * with its exception.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.miveza.briveto.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final MainActivity activity;

    public FcmTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<String> task) {
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Log.w("Main Activity", "Fetching FCM registration token failed", task.getException());
            return;
        }

        // A successful task with a null result saves nothing but still logs that a token was
        // received.
        String token = task.getResult();
        if (token != null) {
            AuthStateObserver.block((scope, c) -> SaveFcmTokenKt.saveFcmToken(activity, token, c));
        }

        Log.d("Main Activity", "FCM token received");
    }
}
