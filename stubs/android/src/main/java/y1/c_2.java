/*
 * Stand-in for a Facebook SDK app-events switch (y1.c in the minified build; the SDK is not among the app's
 * libraries).
 */
package y1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final AtomicBoolean f = new AtomicBoolean(false);

    private c_2() {
    }
}
