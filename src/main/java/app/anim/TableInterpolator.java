/*
 * Maps an input fraction to an output by linear interpolation between samples spread evenly over 0
 * to 1, with the table supplied by subclasses; inputs outside that range are clamped to 0 or 1.
 */
package app.anim;

import android.view.animation.Interpolator;

import app.math.MathUtils;

/**
 * Interpolates between evenly spaced samples of a lookup table.
 */
public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        // Width of one interval between samples; with 5 values it is 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // Capping at length minus 2 keeps index + 1 in range. For 5 values and input 0.6, index is
        // 2 and fraction is (0.6 - 0.5) / 0.25 = 0.4.
        int index = Math.min((int) ((table.length - 1) * input), table.length - 2);
        float stepSize = this.step;
        float fraction = (input - (index * stepSize)) / stepSize;
        return MathUtils.lerp(this.values[index + 1], this.values[index], fraction, this.values[index]);
    }
}
