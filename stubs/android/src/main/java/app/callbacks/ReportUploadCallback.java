/*
 * Stand-in for a Facebook SDK upload callback lambda (the SDK is not among the app's libraries): once the server
 * confirms the upload, the sent error reports are deleted.
 */
package app.callbacks;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import reportdata.CrashReport;

public final class ReportUploadCallback implements g0_2.b_2 {
    private final List<CrashReport> reports;

    public ReportUploadCallback(List<CrashReport> reports) {
        this.reports = new ArrayList<>(reports);
    }

    @Override
    public void a(JSONObject response) {
        if (response != null && response.optBoolean("success")) {
            for (CrashReport report : reports) {
                report.clear();
            }
        }
    }
}
