/*
 * Stand-in for the Facebook SDK's ExceptionAnalyzer switch (j4.a in the minified build; the SDK is not among the
 * app's libraries).
 */
package j4;

public final class a_2 {
    public static boolean a;

    private a_2() {
    }
}
