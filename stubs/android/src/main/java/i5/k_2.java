/*
 * Stand-in for datatransport's SQLiteEventStore internals (i5.k in the minified build; package-private there): the
 * cursor function type and the helper that applies one and closes the cursor.
 */
package i5;

import android.database.Cursor;

public final class k_2 {
    private k_2() {
    }

    public interface b_2 {
        Object apply(Object input);
    }

    public static Object x(Cursor cursor, b_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
