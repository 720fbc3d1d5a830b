/*
 * Base class of PaymentSuccessfulFragment that passes the binding's inflate function to
 * InjectedFragment and, in injectInto, gives the fragment to PaymentInjector for field injection.
 */
package com.miveza.briveto.app.base;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.payment_successful.PaymentSuccessfulFragment;
import kotlin.jvm.functions.Function3;
import payment.PaymentInjector;

/**
 * Hilt base of PaymentSuccessfulFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class PaymentSuccessfulBaseFragment<VB extends ViewBinding> extends InjectedFragment<VB> {

    public PaymentSuccessfulBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * A component that is not a PaymentInjector makes the cast throw ClassCastException.
     */
    @Override
    public void injectInto(Object component) {
        ((PaymentInjector) component).injectPaymentSuccessfulFragment((PaymentSuccessfulFragment) this);
    }
}
