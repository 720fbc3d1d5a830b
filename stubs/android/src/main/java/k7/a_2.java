/*
 * Stand-in for Crashlytics' BreadcrumbHandler under the short name the app's library copy
 * app/bridge/AppBridge gives it; only the member that copy calls.
 */
package k7;

public interface a_2 {
    void a(String breadcrumb);
}
