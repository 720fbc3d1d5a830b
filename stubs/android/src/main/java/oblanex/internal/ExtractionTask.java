/*
 * Stand-in for Play Core's extraction step base (obfuscated name) that the first commit's library copy
 * oblanex/internal/DispatchRunnable dispatches; only the member that copy reads.
 */
package oblanex.internal;

public class ExtractionTask {
    public final int sessionId;

    public ExtractionTask(int sessionId) {
        this.sessionId = sessionId;
    }
}
