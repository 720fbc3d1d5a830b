/*
 * Stand-in for an R8 outline of the minified build: reads the next property name of a JSON object (same as
 * app.callbacks.c0_2).
 */
package app.callbacks;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonFieldReader {
    private JsonFieldReader() {
    }

    public static String nextName(JsonReader reader) throws IOException {
        return c0_2.a(reader);
    }
}
