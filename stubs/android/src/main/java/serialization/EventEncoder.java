/*
 * Stand-in for Crashlytics' report JSON encoder (Crashlytics is not among the app's libraries).
 */
package serialization;

import model.Event;

public final class EventEncoder {
    public static final EventEncoder DEFAULT = new EventEncoder();

    private EventEncoder() {
    }

    public String encode(Event event) {
        return event.json.toString();
    }
}
