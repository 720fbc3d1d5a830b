/*
 * Stand-in for an R8 string outline of the minified build: joins two strings (same as j.f_2).
 */
package j;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return f_2.a(first, second);
    }
}
