/*
 * Stand-in for androidx ContextCompat and its API 24 part, under the short names the first commit's library
 * copy app/config/DataCollectionConfig gives them; only the member that copy calls, done by the real
 * ContextCompat.
 */
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final class d_2 {
        public static Context a(Context context) {
            return ContextCompat.createDeviceProtectedStorageContext(context);
        }
    }
}
