/*
 * Gives a view-binding fragment Hilt-style dependency injection. On attach it wraps the host
 * context, lazily builds a component manager and injects the NotificationsFragment subclass once.
 * The same wrapped context backs getContext, the layout inflater and the default ViewModel
 * factory. Both onAttach overloads share the injected flag and the wrapper, so whichever runs
 * first does the work.
 */
package app.viewbinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.miveza.briveto.app.notifications.NotificationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;

import app.auth.BaseBindingFragment;

import app.util.AppUtils;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class NotificationsBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Set before the inject call, so that both onAttach overloads, or a repeated attach, inject
     * only once.
     */
    public boolean injected;
    public final Object lock = new Object();
    /**
     * Volatile so the double-checked locking in generatedComponent never shows another thread a
     * manager that is not fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public NotificationsBaseFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory
    ) {
        super(bindingFactory);
        injected = false;
    }

    /**
     * Stays false until initContextWrapper first builds the wrapper; getContext reads it to choose
     * what to return before attachment.
     */
    public boolean getContextFixDisabled;

    @Override
    public final Object generatedComponent() {
        // The unlocked first check keeps later calls lock-free; the second check under the lock
        // stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Before attachment, the wrapped context is only handed out when the flag is set.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once per instance; later calls, including those from getContext,
        // reuse it and leave the flag unchanged.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast assumes the concrete subclass is NotificationsFragment and that the component
     * implements NotificationsFragmentInjector.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((NotificationsFragmentInjector) generatedComponent()).inject((NotificationsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewrapping the inflater's context lets views inflated here reach the same component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper is never replaced once created, so attaching to a different activity would
        // leave injection tied to the old host.
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
