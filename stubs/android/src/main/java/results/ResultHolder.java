/*
 * Stand-in for Play Core's task completion source (obfuscated name) that the app's library copies
 * com/google/android/play/core/internal/ChunkFileDescriptorCallback and ModuleCompletedCallback complete: Play
 * services' own.
 */
package results;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultHolder extends TaskCompletionSource<Object> {
}
