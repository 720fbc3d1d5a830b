/*
 * Stand-in for a Crashlytics filename filter lambda (Crashlytics is not among the app's libraries): accepts the files
 * of one session.
 */
package reports;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    private final String sessionId;

    public SessionFileFilter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
