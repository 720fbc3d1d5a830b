/*
 * Stand-in for Crashlytics' report thread model (n7.q in the minified build; Crashlytics is not among the app's
 * libraries): a thread's name, importance and frames. Nothing reads it back, so it keeps none of what it is built
 * from.
 */
package n7;

public final class q_2 {
    public q_2(String name, int importance, b0_2<?> frames, Object unused) {
    }
}
