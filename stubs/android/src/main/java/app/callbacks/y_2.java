/*
 * Stand-in for a Crashlytics JSON parser instance of the minified build (app.callbacks.y; Crashlytics is not among
 * the app's libraries): parses one stack frame object.
 */
package app.callbacks;

public final class y_2 {
    public static final o7.a_2.a_3 y = o7.a_2::b;

    private y_2() {
    }
}
