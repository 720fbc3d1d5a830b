/*
 * Immutable pair of booleans, fixed at construction and read through public fields.
 */
package app.data;

public class Flags {
    public final boolean enabled;
    public final boolean visible;

    public Flags(boolean enabled, boolean visible){
        this.enabled = enabled;
        this.visible = visible;
    }
}
