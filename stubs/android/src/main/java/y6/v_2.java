/*
 * Stand-in for Dagger's Provider under the short name the app's library copy app/bridge/AppBridge
 * gives it; only the member that copy calls and implements.
 */
package y6;

public interface v_2 {
    Object a();
}
