package app.faq

import android.view.View

/**
 * Row tap of the FAQ list: reports the row's position to the adapter's click handler.
 */
internal class ItemClickListener(private val adapter: FaqAdapter, private val position: Int) :
    View.OnClickListener {

    /**
     * The position is fixed when the listener is made; the tapped view is not read.
     */
    override fun onClick(v: View?) {
        adapter.onItemClick(position)
    }
}
