/*
 * Hooks a verification fragment into Dagger Hilt's per-fragment component by hand. On attach it
 * builds a Hilt context wrapper around the host context, then asks a lazily created component to
 * inject the fragment once. getContext, the layout inflater and the default ViewModel factory all
 * return Hilt-wrapped versions, so views and view models made from this fragment reach injected
 * dependencies. Both attach overloads run the same pair of calls in order: context setup first,
 * then injection.
 */
package app.nav.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseAuthFragment;

import app.util.AppUtils;

import androidx.viewbinding.ViewBinding;

import com.miveza.briveto.app.verification_code.VerificationCodeFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;


public abstract class BaseVerificationFragment<VB extends ViewBinding> extends BaseAuthFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Null until initializeContext first runs; after that the null check there keeps it from ever
     * being replaced.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set only alongside the wrapper, so it stays false until then.
     */
    public boolean getContextFixDisabled;

    @Override
    public Context getContext() {
        // Before attach the host context is null. This returns null then, unless the get-context
        // fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        // Builds the wrapper on first demand, so callers get the Hilt wrapper and never the raw
        // host context.
        this.initializeContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectFragment();
    }

    /**
     * Guards the lazy creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    public final void initializeContext() {
        // This null check makes the method idempotent: a later attach keeps the first wrapper and
        // the first fix flag.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated through it get a Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Hands the default factory to Hilt's fragment factory, which wraps it for Hilt view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    /**
     * Set before the inject call and never reset, so repeated attach callbacks inject at most
     * once.
     */
    public boolean injected = false;

    public void injectFragment() {
        // Injection downcasts this to VerificationCodeFragment, so any other subclass throws
        // ClassCastException on its first attach.
        if (!this.injected) {
            // The flag flips first, so if the cast or the injection throws, later attaches do not
            // retry.
            this.injected = true;
            ((VerificationCodeFragmentInjector) this.generatedComponent()).injectVerificationCodeFragment(((VerificationCodeFragment) this));
        }
    }

    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Once a wrapper exists, its activity must be the one now attaching; a reattach to a
        // different activity fails here, because the wrapper and injected state belong to the
        // first host.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectFragment();
    }

    /**
     * The inflater function has the shape of a generated view binding's inflate(inflater, parent,
     * attachToParent) and is passed up to BaseAuthFragment.
     */
    public BaseVerificationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}
