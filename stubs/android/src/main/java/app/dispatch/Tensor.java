/*
 * Stand-in for the Facebook SDK's MTensor (the SDK is not among the app's libraries): a float array of a shape.
 */
package app.dispatch;

public final class Tensor {
    public final float[] data;

    public Tensor(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.data = new float[size];
    }
}
