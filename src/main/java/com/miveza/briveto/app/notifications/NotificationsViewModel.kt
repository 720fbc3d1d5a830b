/*
 * Exposes notifications as a paged flow and sends a mark-all-read request, passing zero to
 * prefStore.onEvent only when that request succeeds.
 */
package com.miveza.briveto.app.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.miveza.briveto.data.models.remote.response.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.prefs.UnreadCountCallback
import app.repository.NotificationsPagingSource
import app.repository.UserRepository
import app.repository.setAllNotificationsRead

class NotificationsViewModel(
    private val userRepository: UserRepository,
    private val prefStore: UnreadCountCallback
): ViewModel() {
    /**
     * Loads pages of 15 and asks for the next page once the list is within one item of the loaded
     * end; the factory builds a new source on each invalidation or refresh.
     */
    val notificationsPagedData: Flow<PagingData<Notification>> = Pager(
        config =  PagingConfig(
            pageSize = 15, prefetchDistance = 1
        ),
        pagingSourceFactory = { NotificationsPagingSource(userRepository) }
    ).flow

    fun setAllNotificationsRead() {
        viewModelScope.launch {
            val result = userRepository.safeApiCall { userRepository.setAllNotificationsRead() }
            when(result){
                is ApiResult.Success -> prefStore.onEvent(0)
                else -> {}
            }
        }
    }
}
