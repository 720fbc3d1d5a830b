/*
 * Triggers paging in LorlaRaFragment when the user scrolls down near the end of the number list.
 * It writes scroll metrics into fields shared with the fragment, appends a placeholder entry and
 * then calls loadNumbers.
 */
package app.lorlara

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miveza.briveto.app.available_numbers.LorlaRaFragment

internal class LoadMoreScrollListener(
    private val fragment: LorlaRaFragment,
    private val layoutManager: LinearLayoutManager
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward and zero scrolls are ignored, and so is any fragment with isSubscribed set.
        if (dy <= 0) {
            return
        }

        if (fragment.isSubscribed) {
            return
        }

        // lastIndex gets the visible child count, selectedIndex the total item count and
        // totalCount the first visible position. For example, 8 visible rows from position 12 in
        // 20 items gives 8 + 12 >= 20, so paging fires.
        fragment.lastIndex = layoutManager.childCount
        fragment.selectedIndex = layoutManager.itemCount
        fragment.totalCount = layoutManager.findFirstVisibleItemPosition()

        // Near the end of the list: append a loading placeholder and fetch the next page
        if (!fragment.isRefreshing && (fragment.lastIndex + fragment.totalCount >= fragment.selectedIndex)) {
            val placeholder = fragment.placeholderNumber
            // isRefreshing is set before loading; while it stays true, later scroll events skip
            // this block and add no second placeholder.
            fragment.isRefreshing = true
            fragment.phoneNumbers.add(placeholder)
            fragment.adapter.notifyItemRangeInserted(fragment.phoneNumbers.size, 1)
            fragment.loadNumbers()
            layoutManager.scrollToPosition(fragment.phoneNumbers.size)
        }
    }
}
