package app.base;

import lifecycle.ViewModelFactories;
import app.auth.MainActivityInjector;
import generated.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Activity-level component contract: activity injection, view-model factories and building
 * fragment components.
 */
public abstract class ActivityInjectionBase implements MainActivityInjector, ViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponentManager {
}
