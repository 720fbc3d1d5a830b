package app.base;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import generated.GeneratedComponentManager;

import components.ComponentBuilderEntryPoint;

/**
 * Fragment-side contract: builds activity and retained components and exposes the retained
 * lifecycle.
 */
public abstract class FragmentInjectionBase implements ComponentBuilderEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponentManager {
}
