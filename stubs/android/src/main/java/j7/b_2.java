/*
 * Stand-in for Crashlytics' BreadcrumbSource under the short name the app's library copy
 * app/bridge/AppBridge gives it; only the member that copy implements.
 */
package j7;

import k7.a_2;

public interface b_2 {
    void c(a_2 handler);
}
