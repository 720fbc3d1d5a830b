/*
 * Base class of ForgotPasswordFragment that hands the binding's inflate function up to
 * InjectedFragment and, in injectInto, passes the fragment to ForgotPasswordInjector for field
 * injection.
 */
package app.forgotpassword;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.forgot_password.ForgotPasswordFragment;
import kotlin.jvm.functions.Function3;
import forgotpassword.ForgotPasswordInjector;

/**
 * Hilt base of ForgotPasswordFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class ForgotPasswordBaseFragment<VB extends ViewBinding> extends InjectedFragment<VB> {

    public ForgotPasswordBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * The component must implement ForgotPasswordInjector; any other object makes the cast throw
     * ClassCastException.
     */
    @Override
    public void injectInto(Object component) {
        ((ForgotPasswordInjector) component).injectForgotPasswordFragment((ForgotPasswordFragment) this);
    }
}
