package app.home.ui;

import com.miveza.briveto.app.home.HomeFragment;

/**
 * Implemented by the generated component; HomeBaseFragment casts its component to this type and
 * itself to HomeFragment.
 */
public interface HomeFragmentInjector {
    /**
     * The generated component fills in the injected members of the given fragment.
     */
    void inject(HomeFragment fragment);
}
