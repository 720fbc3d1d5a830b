/*
 * Stand-in for a Facebook SDK comparator lambda (the SDK is not among the app's libraries): newest error report
 * first.
 */
package sorting;

import java.util.Comparator;

import reportdata.CrashReport;

public final class ReportComparator implements Comparator<CrashReport> {
    public static final ReportComparator INSTANCE = new ReportComparator();

    private ReportComparator() {
    }

    @Override
    public int compare(CrashReport a, CrashReport b) {
        return Long.compare(b.timestamp, a.timestamp);
    }
}
