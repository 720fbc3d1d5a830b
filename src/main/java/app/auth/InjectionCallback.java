/*
 * Injects a Hilt activity through its generated component the first time its context becomes
 * available.
 */
package app.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.miveza.briveto.app.MainActivity;

public class InjectionCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public InjectionCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag makes later context callbacks do nothing; the casts require the activity to be
        // a MainActivity and the component to implement MainActivityInjector.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((MainActivityInjector) hiltBaseActivity.generatedComponent()).injectActivity((MainActivity) hiltBaseActivity);
        }
    }
}
