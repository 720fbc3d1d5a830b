/*
 * Base fragment that wires Hilt injection into a view-binding fragment. It lazily builds one
 * FragmentComponentManager, wraps the host context and the layout inflater in component-aware
 * wrappers, and injects itself the first time it is attached. Both onAttach overloads call
 * initContextWrapper before inject, so the wrapper exists before the component is used. The
 * default view-model factory is routed through Hilt's fragment factory. The wrapped context is
 * cached in componentContext and reused from then on.
 */
package app.briveto.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import app.auth.BaseBindingFragment;

import app.util.AppUtils;

public abstract class MyBriveToBaseFragment<VB extends ViewBinding>
        extends BaseBindingFragment<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper for the composed object.
     */
    public ContextWrapper componentContext;

    /**
     * Whether the fragment get-context fix is disabled.
     */
    public boolean getContextFixDisabled;

    /**
     * The component manager for the composed object.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used to guard the composed object.
     */
    public final Object componentLock = new Object();

    /**
     * Whether this fragment has been injected.
     */
    public boolean injected = false;

    /**
     * The inflater function builds the binding from the inflater, the parent and the attach flag,
     * and is passed straight to BaseBindingFragment.
     */
    public MyBriveToBaseFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock ensures that only one manager is created when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, null is returned instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs once: later calls keep the first wrapper and the flag read alongside it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so both onAttach overloads and repeat calls inject
            // only once. Any subclass other than MyBriveToFragment fails this cast with
            // ClassCastException.
            injected = true;
            ((MyBriveToFragmentInjector) generatedComponent()).injectMyBriveToFragment((MyBriveToFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the component-aware wrapper as their context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to an activity other than the one the cached wrapper was built
        // from; the first attach passes because no wrapper exists yet.
        AppUtils.checkArgument(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
