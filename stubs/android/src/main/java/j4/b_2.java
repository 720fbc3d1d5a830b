/*
 * Stand-in for the Facebook SDK's InstrumentData (j4.b in the minified build; the SDK is not among the app's
 * libraries): a crash-shield report read from its JSON file.
 */
package j4;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class b_2 {
    private final File file;
    private final JSONObject json;

    private b_2(File file, JSONObject json) {
        this.file = file;
        this.json = json;
    }

    /** Whether the report names the crash it records. */
    public boolean b() {
        return json != null && json.has("callstack");
    }

    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }

    public static final class a_2 {
        private a_2() {
        }

        public static b_2 a(File file) {
            try {
                return new b_2(file, new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                return new b_2(file, null);
            }
        }
    }
}
