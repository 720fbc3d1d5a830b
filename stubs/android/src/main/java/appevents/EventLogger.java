/*
 * Stand-in for the Facebook SDK's InternalAppEventsLogger (the SDK is not among the app's libraries): keeps the
 * events logged through it, in order.
 */
package appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventLogger {
    private static final List<String> logged = Collections.synchronizedList(new ArrayList<>());

    public EventLogger(Context context, String applicationId, Object accessToken) {
    }

    public void logEvent(String eventName, Double valueToSum, Bundle parameters) {
        logged.add(eventName);
    }

    public static List<String> getLoggedEvents() {
        return new ArrayList<>(logged);
    }
}
