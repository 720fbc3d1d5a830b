/*
 * Stand-in for an R8 string-building outline of the minified build (named android.support.v4.media.b there):
 * starts a builder with a prefix.
 */
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }
}
