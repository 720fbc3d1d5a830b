/*
 * Connects Hilt injection to the subscription fragment. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context with it, and injects the concrete
 * MySubscriptionFragment when the fragment attaches. Both onAttach overloads build the context
 * wrapper before calling inject, and getContext, the layout inflater and the default view-model
 * factory all go through that same component. The injected flag limits injection to once per
 * instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util.AppUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.miveza.briveto.app.my_subscription.MySubscriptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MySubscriptionBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  public boolean getContextFixDisabled;
  public final Object componentLock = new Object();
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;

  public MySubscriptionBaseFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
    super(inflater);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so racing threads still build only one manager.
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
    // Returns null while detached unless the get-context fix is disabled; in that case the cached
    // wrapper is still returned after detach.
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
    // Built only once; later attaches keep the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so a repeated attach does not inject again; the cast
    // requires this instance to be a MySubscriptionFragment.
    if (!injected) {
      injected = true;
      ((MySubscriptionFragmentInjector) generatedComponent()).inject((MySubscriptionFragment) this);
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects attaching to an activity other than the one the cached wrapper was built from, since
    // the wrapper and the injected objects stay tied to that first activity.
    AppUtils.checkArgument(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContextWrapper();
    inject();
  }
}
