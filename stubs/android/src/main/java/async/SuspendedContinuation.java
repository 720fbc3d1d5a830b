/*
 * Stand-in for kotlinx-coroutines' CancellableContinuation (under an unknown name) that the first commit's
 * library copy com/google/android/play/core/internal/DispatchRunnable resumes; only the member that copy calls.
 */
package async;

public interface SuspendedContinuation {
    void resumeOn(Dispatcher dispatcher, Object value);
}
