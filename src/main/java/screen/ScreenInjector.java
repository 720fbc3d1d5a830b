package screen;

import com.miveza.briveto.app.splash.SplashFragment;

/**
 * Injection hook for the splash screen.
 */
public interface ScreenInjector {
    void injectSplashFragment(SplashFragment fragment);
}
