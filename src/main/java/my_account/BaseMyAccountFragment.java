package my_account;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.databinding.FragmentMyAccountBinding;
import com.miveza.briveto.app.my_account.MyAccountFragment;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of MyAccountFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class BaseMyAccountFragment extends InjectedFragment<FragmentMyAccountBinding> {

    /**
     * The inflater builds the binding; it is passed to the base unchanged.
     */
    public BaseMyAccountFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends FragmentMyAccountBinding> inflate) {
        super(inflate);
    }

    /**
     * A component without MyAccountInjector, or any other subclass, throws ClassCastException
     * here.
     */
    @Override
    public void injectInto(Object component) {
        ((MyAccountInjector) component).injectMyAccountFragment((MyAccountFragment) this);
    }
}
