/*
 * Stand-in for a library class and its inner interface (short names, unknown) that the app's library
 * copy app/bridge/AppBridge implements; that copy overrides none of their members.
 */
package f8;

public final class a_2 {
    public interface a_3 {
    }
}
