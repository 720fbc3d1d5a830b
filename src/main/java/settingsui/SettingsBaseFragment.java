package settingsui;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.settings.SettingsFragment;
import kotlin.jvm.functions.Function3;
import settings.SettingsInjector;

/**
 * Hilt base of SettingsFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class SettingsBaseFragment<VB extends ViewBinding> extends InjectedFragment<VB> {

    public SettingsBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * A component without SettingsInjector, or any other subclass, throws ClassCastException on
     * attach.
     */
    @Override
    public void injectInto(Object component) {
        ((SettingsInjector) component).injectSettingsFragment((SettingsFragment) this);
    }
}
