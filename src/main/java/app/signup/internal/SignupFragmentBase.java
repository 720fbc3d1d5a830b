/*
 * Supplies the Hilt wiring for the signup fragment. It lazily creates the fragment component,
 * wraps the fragment's context and layout inflater so lookups through them reach that component,
 * supplies Hilt's view model factory, and injects the fragment once on the first attach. Attaching
 * sets up the context wrapper before injecting, and generatedComponent builds the component the
 * first time anything asks for it.
 */
package app.signup.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.miveza.briveto.app.signup.SignupFragment;

import app.auth.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.util.AppUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class SignupFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /* This lock is needed to be sure the component is only created once. */
    public final Object componentLock = new Object();

    /* This flag is needed to be sure we only inject once, and not every time {@code onAttach} is invoked.*/
    public boolean injected = false;

    /**
     * Only set inside ensureContextWrapper together with the wrapper, so whenever it is true a
     * wrapper already exists.
     */
    public boolean getContextFixDisabled;

    public ContextWrapper contextWrapper;

    public SignupFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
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
        // Returns the wrapper, not the raw context, so lookups through it reach this fragment's
        // component. Null only before attach, unless the get-context fix is disabled.
        if (super.getContext() != null || getContextFixDisabled) {
            ensureContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models receive their dependencies, while other
        // view models still come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from the raw context through super.getContext, because this class's
            // getContext returns the wrapper itself.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first means later attaches skip injection. The cast below requires
            // the component to implement SignupFragmentInjector and this object to be a
            // SignupFragment.
            injected = true;
            ((SignupFragmentInjector) generatedComponent()).injectSignupFragment((SignupFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater means views inflated for this fragment can also reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must be to the same activity as the existing wrapper, otherwise the
        // check rejects it with the given message.
        AppUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        ensureContextWrapper();
        inject();
    }
}
