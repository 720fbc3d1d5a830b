/*
 * Stand-in for a Facebook SDK GraphRequest callback lambda (the SDK is not among the app's libraries): once the
 * server confirms a crash report, the report is cleared.
 */
package app.callbacks;

import org.json.JSONObject;

public final class c_2 implements g0_2.b_2 {
    private final j4.b_2 report;

    public c_2(j4.b_2 report) {
        this.report = report;
    }

    @Override
    public void a(JSONObject response) {
        if (response != null && response.optBoolean("success")) {
            report.clear();
        }
    }
}
