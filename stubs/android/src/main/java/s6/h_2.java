/*
 * Stand-in for Crashlytics' file store under the short name the app's library copy app/bridge/AppBridge
 * gives it; only the members that copy calls.
 */
package s6;

import android.content.Context;

import java.io.File;

public final class h_2 {
    private final Context context;

    public h_2(Context context, int unused) {
        this.context = context;
    }

    /** The Crashlytics folder under the app's files, made when missing. */
    public File a() {
        File dir = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        dir.mkdirs();
        return dir;
    }
}
