/*
 * Makes the application the holder of its Hilt application component, which is built on demand by
 * a Dagger builder that hands this application to the app, network and repository modules.
 */
package app.base;

import android.app.Application;

import com.miveza.briveto.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder()
                  .appModule(new AppModule(BaseApplication.this))
                  .networkModule(new NetworkModule(BaseApplication.this))
                  .repositoryModule(new RepositoryModule(BaseApplication.this))
                  .build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Injects before calling super.onCreate, so the App's fields are set once this method returns;
   * the casts require the component to implement AppInjector and this object to be an App.
   */
  @Override
  public void onCreate() {
    ((AppInjector) componentManager.generatedComponent()).inject(((App) this));
    super.onCreate();
  }
}
