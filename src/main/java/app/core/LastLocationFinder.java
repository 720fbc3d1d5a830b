/*
 * Reads the last known location from a named provider through an injected LocationManager,
 * returning null when the provider is disabled or the lookup throws. It also owns a LocationState
 * holder that starts unset.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

// Finds last known location
public class LastLocationFinder {

    private static final String TAG = "TwilightManager";

    public static LastLocationFinder instance;

    public final Context context;
    public final LocationManager locationManager;
    /**
     * Starts with available false and lastUpdated 0, since no code here updates it.
     */
    public final LocationState state = new LocationState();


    public LastLocationFinder(Context context,
                               LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    // Returns last known location from a provider, or null if it is disabled or unavailable
    public final Location findLastLocation(String provider) {
        try {
            // A disabled provider skips the lookup and falls through to null.
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException when location permission is missing, is
            // logged at debug level and ends as null.
            Log.d(TAG, "Failed to get last known location", e);
        }
        return null;
    }

    public static class LocationState {
        public boolean available;
        public long lastUpdated;
    }
}
