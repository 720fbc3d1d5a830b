package app.faq;

import app.auth.InjectedFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.miveza.briveto.app.faq.FAQFragment;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of FAQFragment: injects it once on attach (the cast allows no other subclass).
 */
public abstract class FaqBaseFragment<VB extends ViewBinding> extends InjectedFragment<VB> {

    /**
     * The inflate function is passed on unchanged to InjectedFragment, which uses it to build the
     * view binding VB.
     */
    public FaqBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * The component must implement FaqInjector, or the cast throws ClassCastException.
     */
    @Override
    public void injectInto(Object component) {
        ((FaqInjector) component).injectFAQFragment((FAQFragment) this);
    }
}
