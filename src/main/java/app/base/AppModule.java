package app.base;

import android.app.Application;

/**
 * Application module: holds the application, from which DaggerAppComponent.Builder makes the
 * application context. Its bindings (prefs store, token wrapper, AppUtils) are built in
 * DaggerAppComponent.SwitchingProvider.
 */
public final class AppModule {
  public final Application application;

  /**
   * A null application is stored as given; nothing here checks it.
   */
  public AppModule(Application application) {
    this.application = application;
  }
}
