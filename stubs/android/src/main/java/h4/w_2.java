/*
 * Stand-in for a Facebook SDK filename filter lambda (h4.w in the minified build; the SDK is not among the app's
 * libraries): accepts the crash-shield report files.
 */
package h4;

import java.io.FilenameFilter;

public final class w_2 {
    public static final FilenameFilter c = (dir, name) -> name.matches("^shield_log_[0-9]+\\.json$");

    private w_2() {
    }
}
