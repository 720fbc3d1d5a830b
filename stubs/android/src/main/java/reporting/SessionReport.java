/*
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId (Crashlytics is not among the app's libraries): a report's
 * session, the only part its readers read.
 */
package reporting;

public final class SessionReport {
    private final String sessionId;

    public SessionReport(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
