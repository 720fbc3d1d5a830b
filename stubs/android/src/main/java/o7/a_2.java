/*
 * Stand-in for Crashlytics' report JSON reader (o7.a in the minified build; Crashlytics is not among the app's
 * libraries): reads JSON values into maps, lists and plain values.
 */
package o7;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n7.b0_2;

public final class a_2 {
    private a_2() {
    }

    /** Reads one value of a report. */
    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }

    /** Any JSON value. */
    public static Object a(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return b(reader);
            case BEGIN_ARRAY:
                return d(reader);
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** A JSON object, keys in order. */
    public static Map<String, Object> b(JsonReader reader) throws IOException {
        Map<String, Object> object = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            object.put(reader.nextName(), a(reader));
        }
        reader.endObject();
        return object;
    }

    /** A JSON array, each element read by the given parser. */
    public static b0_2<Object> c(JsonReader reader, a_3 parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.c(reader));
        }
        reader.endArray();
        return new b0_2<>(items);
    }

    /** A JSON array of any values. */
    public static b0_2<Object> d(JsonReader reader) throws IOException {
        return c(reader, a_2::a);
    }
}
