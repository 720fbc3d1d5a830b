package app.base;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import generated.GeneratedComponentManager;

import contextfix.ViewComponents;

/**
 * Retained component contract: app injection plus builders for view and retained components.
 */
public abstract class ActivityRetainedInjectionBase implements AppInjector, ViewComponents.ComponentBuilder, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponentManager {
}
