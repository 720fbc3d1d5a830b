package app.base;

import com.miveza.briveto.App;

/**
 * Receives the component that BaseApplication builds, which then fills the App's injected fields.
 */
public interface AppInjector {
    /**
     * Injects any necessary dependencies carried by the given {@link App} instance.
     */
    void inject(App app);

}
