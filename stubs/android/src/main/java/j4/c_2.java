/*
 * Stand-in for the Facebook SDK's InstrumentUtility (j4.c in the minified build; the SDK is not among the app's
 * libraries): the folder crash-shield reports are kept in, null until set.
 */
package j4;

import java.io.File;

public final class c_2 {
    private static volatile File reportDir;

    private c_2() {
    }

    public static void setReportDir(File dir) {
        reportDir = dir;
    }

    public static File b() {
        return reportDir;
    }
}
