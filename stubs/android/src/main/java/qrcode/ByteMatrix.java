/*
 * Stand-in for zxing's QR-code ByteMatrix that the app's copy of zxing's MaskUtil rule in
 * app/util/AppUtils.computePenalty reads; only the members that method reads.
 */
package qrcode;

public final class ByteMatrix {
    public final byte[][] array;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.array = new byte[height][width];
        this.width = width;
        this.height = height;
    }
}
