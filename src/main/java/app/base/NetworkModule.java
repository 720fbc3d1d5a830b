package app.base;

import android.app.Application;

/**
 * Network module. Its bindings (clients, Retrofit, APIs) are built in
 * DaggerAppComponent.SwitchingProvider, so it holds nothing.
 */
public final class NetworkModule {
  /**
   * The application argument is accepted but not stored.
   */
  public NetworkModule(Application application) {
  }
}
