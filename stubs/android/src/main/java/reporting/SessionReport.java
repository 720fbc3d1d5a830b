/*
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId (Crashlytics is not among the app's libraries): a report
 * and the session it belongs to.
 */
package reporting;

public final class SessionReport {
    private final String sessionId;
    private final String report;

    public SessionReport(String sessionId, String report) {
        this.sessionId = sessionId;
        this.report = report;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getReport() {
        return report;
    }
}
