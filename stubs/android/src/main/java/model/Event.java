/*
 * Stand-in for Crashlytics' CrashlyticsReport (Crashlytics is not among the app's libraries): a report as JSON.
 */
package model;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Event {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final JSONObject json;

    public Event(JSONObject json) {
        this.json = json;
    }
}
