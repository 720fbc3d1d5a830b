/*
 * Declares the activity-level Hilt component, combining the activity component with the main
 * activity injector, the view model factory and the fragment builder entry points.
 */
package app.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.auth.MainActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ActivityComponentBase implements ActivityComponent, MainActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
