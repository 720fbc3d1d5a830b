/*
 * Stand-in for Crashlytics' report thread model (n7.q in the minified build; Crashlytics is not among the app's
 * libraries): a thread's name, importance and frames.
 */
package n7;

public final class q_2 {
    public final String name;
    public final int importance;
    public final b0_2<?> frames;

    public q_2(String name, int importance, b0_2<?> frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
