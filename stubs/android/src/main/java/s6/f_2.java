/*
 * Stand-in for Crashlytics' settings type under the short name the app's library copy
 * app/bridge/AppBridge gives it; that copy only casts to it.
 */
package s6;

public final class f_2 {
}
