/*
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId as DispatchCallback names it (Crashlytics is not among the
 * app's libraries): a report and its session.
 */
package app.results;

public final class TaskResult {
    public final String sessionId;
    public final String report;

    public TaskResult(String sessionId, String report) {
        this.sessionId = sessionId;
        this.report = report;
    }
}
