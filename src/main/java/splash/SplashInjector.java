package splash;

import com.miveza.briveto.app.splash.SplashFragment;

/**
 * Injection hook for the splash screen.
 */
public interface SplashInjector {
    /**
     * Implemented by the component that SplashBaseFragment casts to in injectInto.
     */
    void injectSplashFragment(SplashFragment fragment);
}
