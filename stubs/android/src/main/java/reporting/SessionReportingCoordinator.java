/*
 * Stand-in for Crashlytics' SessionReportingCoordinator (Crashlytics is not among the app's libraries): the report
 * store it cleans once a report is sent.
 */
package reporting;

import reports.ReportFileStore;

public final class SessionReportingCoordinator {
    public final ReportFileStore reportStore;

    public SessionReportingCoordinator(ReportFileStore reportStore) {
        this.reportStore = reportStore;
    }
}
