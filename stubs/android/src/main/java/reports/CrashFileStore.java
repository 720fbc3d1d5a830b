/*
 * Stand-in for the Facebook SDK's InstrumentUtility as the feature callbacks name it (the SDK is not among the app's
 * libraries): the report folder of j4.c_2, and the upload of reports as one graph request.
 */
package reports;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import app.callbacks.d0_2;
import app.callbacks.g0_2;

public final class CrashFileStore {
    private CrashFileStore() {
    }

    public static File getReportDirectory() {
        return j4.c_2.b();
    }

    public static void sendReports(String key, JSONArray reports, g0_2.b_2 callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        g0_2.j.i(null, d0_2.b() + "/instruments", body, callback).d();
    }
}
