/*
 * Stand-in for a library interface (short name, unknown) that the app's library copy app/bridge/AppBridge
 * implements; that copy overrides none of its members.
 */
package d6;

public interface q_2 {
}
