/*
 * Stand-in for Play Core's extraction step to unpack one chunk of a pack (obfuscated name) that the first commit's
 * library copy oblanex/internal/DispatchRunnable dispatches on.
 */
package oblanex.internal;

public class ExtractChunkTask extends ExtractionTask {
    public ExtractChunkTask(int sessionId) {
        super(sessionId);
    }
}
