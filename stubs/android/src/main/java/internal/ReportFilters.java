/*
 * Stand-in for a Facebook SDK filename filter lambda (the SDK is not among the app's libraries): accepts the error
 * report files.
 */
package internal;

import java.io.FilenameFilter;

public final class ReportFilters {
    public static final FilenameFilter ERROR_REPORT_FILTER = (dir, name) -> name.matches("^error_log_[0-9]+\\.json$");

    private ReportFilters() {
    }
}
