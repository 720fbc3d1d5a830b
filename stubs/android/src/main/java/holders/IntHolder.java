/*
 * Stand-in for a Play Core holder of one int (obfuscated name) that the app's library copy
 * com/google/android/play/core/internal/LogHolder creates.
 */
package holders;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
