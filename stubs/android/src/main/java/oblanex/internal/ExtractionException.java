/*
 * Stand-in for Play Core's extraction error (obfuscated name) that the first commit's library copy
 * oblanex/internal/DispatchRunnable catches; only the members that copy reads.
 */
package oblanex.internal;

public class ExtractionException extends RuntimeException {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
