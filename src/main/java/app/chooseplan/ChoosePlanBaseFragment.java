/*
 * Gives a view-binding fragment Hilt dependency injection. It lazily builds one
 * FragmentComponentManager, wraps the host context and the layout inflater so lookups go through
 * the fragment's component, and injects the fragment once on attach. Both onAttach overloads
 * create the context wrapper before calling inject. The wrapper and the injected flag last for the
 * fragment's lifetime, so one instance must not be attached to a different activity.
 */
package app.chooseplan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.miveza.briveto.app.choose_plan.ChoosePlanFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import app.auth.BaseBindingFragment;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ChoosePlanBaseFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements GeneratedComponentManager<Object> {
    /**
     * Created by the first initContextWrapper call and never replaced, so later attaches reuse the
     * same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject so that a second onAttach does not inject the fields again.
     */
    public boolean injected = false;
    /**
     * Read only inside initContextWrapper; until then it stays false, so getContext returns null
     * before the first attach.
     */
    public boolean getContextFixDisabled;

    public ChoosePlanBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attachment unless the get-context fix is disabled, so callers must
        // handle null.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build injected ViewModels, while the default
        // factory still serves the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call. Both casts succeed only when the component
            // implements ChoosePlanInjector and this object is a ChoosePlanFragment; otherwise a
            // ClassCastException is thrown.
            this.injected = true;
            ((ChoosePlanInjector) this.generatedComponent()).injectChoosePlanFragment((ChoosePlanFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get the component-aware context instead of the plain
        // host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when no wrapper exists yet; on a later attach the wrapper's
        // activity must be the same instance, or checkState throws.
        boolean sameActivity = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
