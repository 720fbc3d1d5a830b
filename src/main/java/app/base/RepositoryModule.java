package app.base;

import android.app.Application;

/**
 * Repository module. Its bindings (the repositories) are built in
 * DaggerAppComponent.SwitchingProvider, so it holds nothing.
 */
public final class RepositoryModule {
  /**
   * The application argument is not kept; instances carry no state.
   */
  public RepositoryModule(Application application) {
  }
}
