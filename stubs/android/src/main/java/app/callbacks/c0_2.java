/*
 * Stand-in for an R8 outline of the minified build (app.callbacks.c0): reads the next property name of a JSON
 * object.
 */
package app.callbacks;

import android.util.JsonReader;

import java.io.IOException;

public final class c0_2 {
    private c0_2() {
    }

    public static String a(JsonReader reader) throws IOException {
        String name = reader.nextName();
        if (name == null) {
            throw new NullPointerException("nextName() returned null");
        }
        return name;
    }
}
