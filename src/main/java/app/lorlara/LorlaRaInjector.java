package app.lorlara;

import com.miveza.briveto.app.available_numbers.LorlaRaFragment;

/**
 * Injection hook for the available numbers screen.
 */
public interface LorlaRaInjector {
    /**
     * The generated component implements this; LorlaRaBaseFragment casts its component to it.
     */
    void injectLorlaRaFragment(LorlaRaFragment fragment);
}
