package app.lorlara;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.available_numbers.LorlaRaFragment;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of LorlaRaFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class LorlaRaBaseFragment<VB extends ViewBinding> extends InjectedFragment<VB> {

    /**
     * The binding inflater is passed on unchanged to InjectedFragment.
     */
    public LorlaRaBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * The component must implement LorlaRaInjector and this must be a LorlaRaFragment; otherwise
     * the casts throw ClassCastException.
     */
    @Override
    public void injectInto(Object component) {
        ((LorlaRaInjector) component).injectLorlaRaFragment((LorlaRaFragment) this);
    }
}
