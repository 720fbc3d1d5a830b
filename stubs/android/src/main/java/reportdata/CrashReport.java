/*
 * Stand-in for the Facebook SDK's ErrorReportData (the SDK is not among the app's libraries): an error report read
 * from its JSON file; type or timestamp stay null when the file lacks them.
 */
package reportdata;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CrashReport {
    public final File file;
    public final String type;
    public final Long timestamp;

    public CrashReport(File file) {
        this.file = file;
        JSONObject json;
        try {
            json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        type = json.has("error_message") ? json.optString("error_message") : null;
        timestamp = json.has("timestamp") ? json.optLong("timestamp") : null;
    }

    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", type);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
