/*
 * Stand-in for Crashlytics' report JSON reader as SwitchedHandler names it (Crashlytics is not among the app's
 * libraries); reads as o7.a_2 does.
 */
package parsers;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParsers {
    private JsonParsers() {
    }

    public interface JsonConverter {
        Object read(JsonReader reader) throws IOException;
    }

    public static Object readSession(JsonReader reader) throws IOException {
        return o7.a_2.b(reader);
    }

    public static Object readObject(JsonReader reader) throws IOException {
        return o7.a_2.a(reader);
    }
}
