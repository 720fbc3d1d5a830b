/*
 * Shows notifications page by page as the paging library delivers them. Rows whose page has not
 * loaded yet stay unbound. The diff callback matches rows by id and redraws a matched row only
 * when the notifications differ by equals. A refreshed page that repeats earlier items therefore
 * keeps their views and positions.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import com.miveza.briveto.data.models.remote.response.Notification

/**
 * Paged list of notifications: title, message and date of each.
 */
class NotificationsAdapter :
    PagingDataAdapter<Notification, NotificationsAdapter.NotificationViewHolder>(NotificationDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Null while a placeholder row waits for its page.
        val notification = getItem(position) ?: return
        holder.binding.tvTitle.text = notification.title
        holder.binding.tvMessage.text = notification.message
        // The shown date text comes from the notification model's own method, not from any
        // formatting in this adapter.
        holder.binding.tvDate.text = notification.getDateToShow()
    }

    class NotificationViewHolder(val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private object NotificationDiff : DiffUtil.ItemCallback<Notification>() {
        /**
         * A notification keeping its id across a refresh counts as the same row, so changed text
         * updates that row in place rather than removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
    }
}
