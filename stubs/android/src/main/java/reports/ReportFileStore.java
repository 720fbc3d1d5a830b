/*
 * Stand-in for Crashlytics' CrashlyticsReportPersistence (Crashlytics is not among the app's libraries): three report
 * folders and the listing helpers that read them.
 */
package reports;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReportFileStore {
    public final File reportsDir;
    public final File nativeReportsDir;
    public final File priorityReportsDir;

    public ReportFileStore(File root) {
        reportsDir = new File(root, "reports");
        nativeReportsDir = new File(root, "native-reports");
        priorityReportsDir = new File(root, "priority-reports");
    }

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir == null ? null : dir.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        List<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
