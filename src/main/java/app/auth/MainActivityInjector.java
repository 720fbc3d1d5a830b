/*
 * Entry point through which the generated component injects a MainActivity.
 */
package app.auth;

import com.miveza.briveto.app.MainActivity;

public interface MainActivityInjector {
    void injectActivity(MainActivity activity);
}
