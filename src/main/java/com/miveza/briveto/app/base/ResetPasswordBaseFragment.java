/*
 * Base class of ResetPasswordFragment that forwards the binding's inflate function to
 * InjectedFragment and, in injectInto, hands the fragment to ResetPasswordInjector for field
 * injection.
 */
package com.miveza.briveto.app.base;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.reset_password.ResetPasswordFragment;
import kotlin.jvm.functions.Function3;
import resetpassword.ResetPasswordInjector;

/**
 * Hilt base of ResetPasswordFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class ResetPasswordBaseFragment<VB extends ViewBinding> extends InjectedFragment<VB> {

    public ResetPasswordBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * Any component other than a ResetPasswordInjector makes this cast throw ClassCastException.
     */
    @Override
    public void injectInto(Object component) {
        ((ResetPasswordInjector) component).injectResetPasswordFragment((ResetPasswordFragment) this);
    }
}
