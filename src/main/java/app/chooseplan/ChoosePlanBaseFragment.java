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
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.auth.BaseBindingFragment;
import kotlin.jvm.functions.Function3;
import app.util.w_2;

/**
 * Fragment base that builds its injection component lazily and injects once on attach.
 */
public abstract class ChoosePlanBaseFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements cb.b_2 {
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.e_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean usesActivityContext;

    public ChoosePlanBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.e_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public Context getContext() {
        // Returns null before attachment unless an activity context was recorded, so callers must
        // handle null.
        if (super.getContext() == null && !this.usesActivityContext) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            // The wrapper is created once and reused; later attaches do not replace it.
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.usesActivityContext = ya.a_2.a(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second attach never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((ChoosePlanInjector) this.c()).injectChoosePlanFragment((ChoosePlanFragment) this);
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
        // Inflated views get the wrapped context, so views can reach the fragment's component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep a stale wrapper, so
        // that case is rejected.
        boolean bl = this.componentContext == null || dagger.hilt.android.internal.managers.e_2.b(this.componentContext) == activity;
        w_2.b(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
