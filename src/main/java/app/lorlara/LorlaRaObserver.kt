package app.lorlara

import androidx.lifecycle.Observer
import app.network.ApiResult
import com.miveza.briveto.app.available_numbers.LorlaRaFragment
import com.miveza.briveto.data.models.remote.ResponseObject
import com.miveza.briveto.data.models.remote.response.AvailableNumber

/**
 * kind 0 takes a page of numbers (page 0 replaces the list, later pages are appended); any other
 * kind takes the selected number, which enables Continue.
 */
class LorlaRaObserver(private val fragment: LorlaRaFragment, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null value is ignored, leaving both the loading view and the list untouched.
                val result = value as ApiResult<ResponseObject<ArrayList<AvailableNumber>>>? ?: return
                // Hidden for every non-null result, Loading included.
                fragment.hideLoadingView()
                // The placeholder row of a page load goes once its page has answered.
                fragment.phoneNumbers.remove(fragment.placeholderNumber)
                // Cleared before branching, so both success and failure reset it.
                fragment.isRefreshing = false
                when (result) {
                    is ApiResult.Success -> {
                        // Checked before page++, so only the answer for page 0 drops the old rows.
                        if (fragment.page == 0) fragment.phoneNumbers.clear()
                        fragment.phoneNumbers.addAll(result.value.data)
                        // For example, after pages 0 and 1 have answered, page is 2, the next page
                        // to ask for.
                        fragment.page++
                        // Every number of the search is listed: no further page is asked for.
                        fragment.isSubscribed = fragment.phoneNumbers.size >= result.value.totalCount
                    }
                    is ApiResult.Failure -> fragment.showError(LoadNumbersAction(fragment), result)
                    ApiResult.Loading -> {}
                }
                // Redraws the whole list, because rows may have been removed, cleared or appended
                // above.
                fragment.adapter.notifyDataSetChanged()
            }
            else -> {
                // Any non-null value counts as a selection; null disables Continue.
                val selected = value != null
                fragment.binding.btnContinue.isClickable = selected
                // An alpha of 0.1 dims the button while it cannot be clicked.
                fragment.binding.btnContinue.alpha = if (selected) 1f else 0.1f
            }
        }
    }
}
