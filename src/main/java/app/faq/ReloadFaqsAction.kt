/*
 * Callable that makes the fragment's view model fetch the FAQs again.
 */
package app.faq

import com.miveza.briveto.app.faq.FAQFragment

internal class ReloadFaqsAction(private val fragment: FAQFragment) : ()->Unit {

    override fun invoke() {
        fragment.viewModel.fetchFaqs()
    }

}
