package splash;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.splash.SplashFragment;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of SplashFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class SplashBaseFragment extends InjectedFragment<ViewBinding> {

    public SplashBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflate) {
        super(inflate);
    }

    /**
     * The cast to SplashFragment throws ClassCastException for any other subclass, and the
     * component passed in must implement SplashInjector.
     */
    @Override
    public void injectInto(Object component) {
        ((SplashInjector) component).injectSplashFragment((SplashFragment) this);
    }
}
