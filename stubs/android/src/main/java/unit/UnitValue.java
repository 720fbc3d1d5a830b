/*
 * Stand-in for Kotlin's Unit (under an unknown name) that the first commit's library copy
 * com/google/android/play/core/internal/DispatchRunnable resumes with.
 */
package unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
