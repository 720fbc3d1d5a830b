package oblanex.internal;

/**
 * Holds one session's id and version code with its details, which may change.
 */
public final class PackSessionRecord {
    public final int sessionId;
    public final int versionCode;
    public final SessionDetails details;

    public PackSessionRecord(int sessionId, int versionCode, SessionDetails details) {
        this.sessionId = sessionId;
        this.versionCode = versionCode;
        this.details = details;
    }
}
