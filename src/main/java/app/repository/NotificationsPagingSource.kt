/*
 * Paging source for the notifications list: each load fetches one page through
 * UserRepository.safeApiCall and maps the ApiResult to a LoadResult.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiResult
import com.miveza.briveto.data.models.remote.response.Notification
import java.io.IOException

/**
 * Pages of GET v1/notification, page numbers from 0, 15 items a page; a short page is the last one.
 */
class NotificationsPagingSource(private val userRepository: UserRepository) :
    PagingSource<Int, Notification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        // A null key means the first load, which starts at page 0.
        val page = params.key ?: 0
        return when (val result =
            userRepository.safeApiCall { userRepository.getNotifications(page, PAGE_SIZE) }) {
            is ApiResult.Success -> {
                val items = result.value.data
                // Page 2 with 15 items gives keys 1 and 3; page 2 with 7 items gives a next key of
                // null, which ends the list.
                LoadResult.Page(
                    items,
                    if (page == 0) null else page - 1,
                    if (items.size < PAGE_SIZE) null else page + 1
                )
            }
            is ApiResult.Failure ->
                LoadResult.Error(result.apiException ?: IOException("Notifications not loaded"))
            // A Loading result is reported as a failed load.
            ApiResult.Loading -> LoadResult.Error(IllegalStateException())
        }
    }

    /**
     * With no refresh key, a refresh loads again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? = null

    companion object {
        const val PAGE_SIZE = 15
    }
}
