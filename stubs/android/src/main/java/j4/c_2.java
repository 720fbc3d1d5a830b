/*
 * Stand-in for the Facebook SDK's InstrumentUtility (j4.c in the minified build; the SDK is not among the app's
 * libraries): the folder crash-shield reports are kept in, which is none (null).
 */
package j4;

import java.io.File;

public final class c_2 {
    private c_2() {
    }

    public static File b() {
        return null;
    }
}
