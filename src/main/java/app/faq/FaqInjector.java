package app.faq;

import com.miveza.briveto.app.faq.FAQFragment;

/**
 * Injection hook for the FAQ screen.
 */
public interface FaqInjector {
    /**
     * The generated component implements this, and FaqBaseFragment casts its component to it.
     */
    void injectFAQFragment(FAQFragment fragment);
}
