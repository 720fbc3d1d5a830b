/*
 * Draws the load state row of the notifications list. LoadStateAdapter shows this row by default
 * only while its state is Loading or Error. The bound state decides which of the progress bar and
 * the error text is visible.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractProgressErrorBinding

/**
 * Header or footer row of the notifications list: a progress bar while a page loads, the error
 * message when it failed.
 */
class PagingLoadStateAdapter : LoadStateAdapter<PagingLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder(
            AbstractProgressErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // NotLoading hides both views, so a row bound in that state shows nothing.
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        holder.binding.tvErrorMsg.isVisible = loadState is LoadState.Error
        // The safe cast yields null for any state other than Error, which clears the text. An
        // error whose throwable has no message also shows an empty text.
        holder.binding.tvErrorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }

    class LoadStateViewHolder(val binding: AbstractProgressErrorBinding) :
        RecyclerView.ViewHolder(binding.root)
}
