/*
 * Static helpers. They cover a run-length penalty over a ByteMatrix, range checks for cells equal
 * to 1 in a byte row or column, an argument check that throws IllegalStateException, and a search
 * through ContextWrapper layers for the Application.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import qrcode.ByteMatrix;

public final class AppUtils {
    // Penalty for runs of five or more equal modules along rows (horizontal) or columns.
    public static int computePenalty(ByteMatrix matrix, boolean isHorizontal) {
        // Vertical mode swaps the bounds, so the outer loop walks columns and the inner loop walks
        // rows.
        int height = isHorizontal ? matrix.height : matrix.width;
        int width = isHorizontal ? matrix.width : matrix.height;
        byte[][] array = (byte[][]) matrix.array;
        int penalty = 0;
        for (int line = 0; line < height; line++) {
            // With previous at -1 and runLength at 0, the first cell always yields a run of 1.
            byte previous = -1;
            int runLength = 0;
            for (int position = 0; position < width; position++) {
                byte current = isHorizontal ? array[line][position] : array[position][line];
                if (current == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of 5 adds 3 and each extra cell adds 1, so a run of 7 adds 3 + 2 =
                        // 5.
                        penalty += (runLength - 5) + 3;
                    }
                    runLength = 1;
                    previous = current;
                }
            }
            // Adds the run that reaches the end of the line, which the inner loop never closes.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application)context;
        } else {
            Context current = context;
            // A null or non-wrapper context skips the loop and reaches the throw.
            while(current instanceof ContextWrapper) {
                current = ((ContextWrapper)current).getBaseContext();
                if (current instanceof Application) {
                    return (Application)current;
                }
            }
            throw new IllegalStateException("Could not find an Application in the given context: " + context);
        }
    }

    /**
     * to is exclusive and both bounds are clamped to the row, so an empty or inverted range
     * returns true.
     */
    public static boolean isRowClear(byte[] row, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, row.length);
        for(int index = start; index < end; ++index) {
            if (row[index] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rows are clamped but column is not, so column must be a valid index for every scanned row.
     */
    public static boolean isColumnClear(byte[][] matrix, int column, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, matrix.length);
        for(int index = start; index < end; ++index) {
            if (matrix[index][column] == 1) {
                return false;
            }
        }
        return true;
    }
}
