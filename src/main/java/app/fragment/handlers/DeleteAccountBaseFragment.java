/*
 * Gives the delete-account screen Hilt field injection and a Hilt-wrapped context. Either onAttach
 * overload first builds the wrapper from the host context, then injects the fragment once through
 * the component that generatedComponent creates lazily under a lock. getContext and the layout
 * inflater both hand out that wrapper, and view models come from Hilt's default factories.
 */
package app.fragment.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.miveza.briveto.app.delete_account.DeleteAccountFragment;
import app.auth.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util.AppUtils;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class DeleteAccountBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContext;
    public boolean getContextFixDisabled;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DeleteAccountBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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
    public Context getContext() {
        // Before attachment the superclass context is null, so this returns null. The disable flag
        // is only read in ensureFragmentContext, so it is still false until the first attach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            this.ensureFragmentContext();
            return this.fragmentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureFragmentContext() {
        // The body runs once per instance and later attaches keep the first wrapper, which is why
        // onAttach(Activity) compares the new activity against it.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call during inject does not inject a
            // second time. The cast requires the concrete subclass to be DeleteAccountFragment.
            this.injected = true;
            ((DeleteAccountFragmentInjector)this.generatedComponent()).inject((DeleteAccountFragment) this);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureFragmentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.fragmentContext;
        AppUtils.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureFragmentContext();
        this.injectOnce();
    }
}
