/*
 * Stand-in for an R8 string-building outline of the minified build: appends a number and a suffix.
 */
package outline;

public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
