/*
 * Generic base for SelectCountryCodeFragment over any view binding. The inflate function is passed
 * up to InjectedFragment, and injectInto hands this fragment to the injection component.
 */
package selectcountrycode;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.select_country_code.SelectCountryCodeFragment;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of SelectCountryCodeFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class SelectCountryCodeBaseFragment<VB extends ViewBinding> extends InjectedFragment<VB> {

    public SelectCountryCodeBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * Both casts throw ClassCastException if the component is not a SelectCountryCodeInjector or
     * the instance is not a SelectCountryCodeFragment.
     */
    @Override
    public void injectInto(Object component) {
        ((SelectCountryCodeInjector) component).injectSelectCountryCodeFragment((SelectCountryCodeFragment) this);
    }
}
