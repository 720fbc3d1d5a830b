package app.callbacks;

import android.os.Bundle;

import org.json.JSONObject;

import crashshield.ExceptionLogger;
import internal.AdvertiserIdProvider;
import internal.AppSettings;
import internal.FeatureLoader;

/**
 * Fetches the server flag for automatic event setup and stores it with the timestamp given at
 * creation.
 */
public final class AutoEventSetupTask implements Runnable {
    public final long timestamp;

    @Override
    public void run() {
        long timestamp = this.timestamp;
        if (!ExceptionLogger.isSkipped(AutoEventSetupManager.class)) {
            try {
                if (AutoEventSetupManager.FEATURE.isEnabled()) {
                    FeatureLoader featureLoader = FeatureLoader.INSTANCE;
                    FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                    AppSettings fetchSettings = FeatureLoader.fetchSettings(FacebookSdk.getApplicationId(), false);
                    // Nothing is requested unless settings exist and allow auto setup, and only
                    // when an advertiser id is available.
                    if (fetchSettings != null && fetchSettings.autoEventSetupEnabled) {
                        AdvertiserIdProvider advertiserIdProvider = AdvertiserIdProvider.getInstance(FacebookSdk.getApplicationContext());
                        String advertiserId = (advertiserIdProvider == null || advertiserIdProvider.getAdvertiserId() == null) ? null : advertiserIdProvider.getAdvertiserId();
                        if (advertiserId != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("advertiser_id", advertiserId);
                            bundle.putString("fields", "auto_event_setup_enabled");
                            GraphRequest request = GraphRequest.FACTORY.newGraphPathRequest(null, "app", null);
                            request.setParameters(bundle);
                            // This call blocks, so the task must run off the main thread.
                            JSONObject jSONObject = request.executeAndWait().jsonObject;
                            if (jSONObject != null) {
                                AutoEventSetupManager.State state = AutoEventSetupManager.STATE;
                                // A missing flag in the response counts as disabled.
                                state.enabled = jSONObject.optBoolean("auto_event_setup_enabled", false);
                                state.timestamp = timestamp;
                                AutoEventSetupManager.STORE.save(state);
                            }
                        }
                    }
                }
                // The running flag is cleared on every normal path so a later run can start; an
                // exception skips this line and leaves it set.
                AutoEventSetupManager.RUNNING.set(false);
            } catch (Throwable t) {
                ExceptionLogger.logException(t, AutoEventSetupManager.class);
            }
        }
    }

    public AutoEventSetupTask(long timestamp) {
        this.timestamp = timestamp;
    }
}
