/*
 * Stand-in for an R8 string outline of the minified build (j.f): joins two strings.
 */
package j;

public final class f_2 {
    private f_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
