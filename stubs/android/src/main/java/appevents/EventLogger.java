/*
 * Stand-in for the Facebook SDK's InternalAppEventsLogger (the SDK is not among the app's libraries): events logged
 * through it go nowhere, as the SDK that would send them is not in the app.
 */
package appevents;

import android.content.Context;
import android.os.Bundle;

public final class EventLogger {
    public EventLogger(Context context, String applicationId, Object accessToken) {
    }

    public void logEvent(String eventName, Double valueToSum, Bundle parameters) {
    }
}
