/*
 * Decides whether data collection starts enabled. It checks a stored preference first, then the
 * app manifest's meta-data, and otherwise defaults to enabled. The result is computed once in the
 * constructor and kept in dataCollectionEnabled.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class DataCollectionConfig {

    public final Context context;
    public final Publisher callback;
    public final SharedPreferences preferences;

    public boolean dataCollectionEnabled;

    /**
     * Initializes data collection state.
     */
    public DataCollectionConfig(Context appContext, String prefsSuffix, Publisher callback) {
        // Device-protected storage lets these preferences be read before the user first unlocks
        // the device after boot.
        this.context = ContextCompat.createDeviceProtectedStorageContext(appContext);
        // Each suffix gets its own preference file, so instances with different suffixes keep
        // separate flags.
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + prefsSuffix, Context.MODE_PRIVATE);
        this.callback = callback;

        this.dataCollectionEnabled = isDataCollectionDefaultEnabled();
    }

    private boolean isDataCollectionDefaultEnabled() {
        // A stored value wins over the manifest. The getBoolean default is never used here,
        // because the key is known to be present.
        if (this.preferences.contains("firebase_data_collection_default_enabled"))
            return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager != null) {
                // Without GET_META_DATA, metaData is null and the manifest flag is never read.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
            }

        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // Falls back to the default below.
        }

        // Reached when neither source has the key, when the package manager is null, or when the
        // package lookup fails.
        return true;
    }

}
