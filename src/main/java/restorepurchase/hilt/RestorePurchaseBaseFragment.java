/*
 * Gives a view-binding fragment its Hilt wiring: a component manager built lazily on first
 * request, a context wrapper around the host context, and member injection that runs once. Both
 * onAttach overloads call initContext before inject, so the wrapper exists before the component is
 * used. getContext, onGetLayoutInflater and the view model factory all go through that wrapper or
 * the component manager.
 */
package restorepurchase.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.miveza.briveto.app.restore_purchase.RestorePurchaseFragment;

import app.auth.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class RestorePurchaseBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContext and then returned by getContext in place of the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the context-fix flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean isContextAvailable;
    /**
     * Volatile so the unsynchronized read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Stops a second onAttach from injecting members again.
     */
    public boolean injected = false;

    public RestorePurchaseBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) componentManager =
                        new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so this returns null unless an earlier
        // initContext set isContextAvailable.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call so a repeated call does nothing; the cast that follows
            // throws for any subclass that is not a RestorePurchaseFragment.
            injected = true;
            ((RestorePurchaseInjector) generatedComponent()).inject((RestorePurchaseFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment see the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity must not be reused for another, so attaching to a
        // different activity fails here.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
