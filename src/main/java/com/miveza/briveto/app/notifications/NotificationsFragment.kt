/*
 * Shows a paged list of notifications and marks them all read each time the view is created. Paged
 * data from the view model is collected on the view lifecycle and submitted to the paging adapter,
 * which sits between header and footer load-state adapters in a ConcatAdapter. Load-state
 * listeners on the paging adapter update those indicators and switch between the list and the
 * empty-state views.
 */
package com.miveza.briveto.app.notifications

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.DispatchingClickListener
import app.databinding.FragmentNotificationsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dispatch.MultiCallback
import ui.NotificationsAdapter
import ui.PagingLoadStateAdapter
import app.viewbinding.NotificationsBaseFragment

class NotificationsFragment: NotificationsBaseFragment<FragmentNotificationsBinding>(
    FragmentNotificationsBinding::inflate
) {
    /**
     * Late-initialised because it is created in onViewCreated, before either listener or the
     * collector reads it.
     */
    lateinit var notificationsPagingAdapter: NotificationsAdapter
    private val viewModelLazy = viewModels<NotificationsViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the request can
        // repeat.
        viewModelLazy.value.setAllNotificationsRead()
        binding.swipeRefresh.setOnRefreshListener(MultiCallback(this))
        notificationsPagingAdapter = NotificationsAdapter()
        binding.rvNotifications.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        binding.rvNotifications.adapter = notificationsPagingAdapter
        // Two instances, so the top shows prepend state and the bottom shows append state
        // independently.
        val headerAdapter = PagingLoadStateAdapter()
        val footerAdapter = PagingLoadStateAdapter()
        // Forward prepend/append load states to the header and footer adapters
        notificationsPagingAdapter.addLoadStateListener { loadStates ->
            headerAdapter.loadState = loadStates.prepend
            footerAdapter.loadState = loadStates.append
        }
        binding.rvNotifications.adapter = ConcatAdapter(
            headerAdapter,
            notificationsPagingAdapter,
            footerAdapter
        )
        // Re-checked on every load-state change, so with zero items, for example before the first
        // page arrives, the list is hidden and the empty-state views are shown.
        notificationsPagingAdapter.addLoadStateListener { loadStates ->
            if (notificationsPagingAdapter.itemCount < 1) {
                binding.apply {
                    rvNotifications.isGone = true
                    ivNoData.isVisible = true
                    tvNoData.isVisible = true
                }
            } else {
                binding.apply {
                    rvNotifications.isVisible = true
                    ivNoData.isGone = true
                    tvNoData.isGone = true
                }
            }

        }

        // Collection stops with the view; collectLatest cancels a pending submitData when newer
        // PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelLazy.value.notificationsPagedData.collectLatest { pagingData ->
                binding.swipeRefresh.isRefreshing = false
                notificationsPagingAdapter.submitData(pagingData)
            }
        }
        binding.ivClose.setOnClickListener(DispatchingClickListener(this))
    }
}
