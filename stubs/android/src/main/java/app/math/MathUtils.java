/*
 * Stand-in for the interpolation step of androidx.interpolator's lookup-table interpolator (inlined under an
 * unknown name) that the app's library copy app/anim/TableInterpolator reaches; only the member that
 * copy calls.
 */
package app.math;

public final class MathUtils {
    /** base moved by fraction of the step from 'from' to 'to'. */
    public static float lerp(float to, float from, float fraction, float base) {
        return base + fraction * (to - from);
    }
}
