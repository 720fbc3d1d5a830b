/*
 * Flips the expanded flag of the tapped row in the filtered list and redraws only that row.
 */
package app.faq

import com.miveza.briveto.app.faq.FAQFragment

internal class ExpandClickHandler(private val fragment: FAQFragment) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        fragment.adapter.filteredFaqs[pos].run {
            isExpended = !isExpended
        }
        fragment.adapter.notifyItemRangeChanged(pos,1)
    }
}
