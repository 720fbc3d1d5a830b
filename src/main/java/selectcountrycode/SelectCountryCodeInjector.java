package selectcountrycode;

import com.miveza.briveto.app.select_country_code.SelectCountryCodeFragment;

/**
 * Injection hook for the country calling code screen.
 */
public interface SelectCountryCodeInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectSelectCountryCodeFragment(SelectCountryCodeFragment fragment);
}
