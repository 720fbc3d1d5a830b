/*
 * Each entry in items is one pager page, and binding only sets that entry's imageRes on the page's
 * image view.
 */
package com.miveza.briveto.app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBaseBinding
import com.miveza.briveto.data.models.local.OnBoardingItem

/**
 * Pager adapter that shows each slide's background image; the texts are set by the fragment.
 */
class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>() {

    /**
     * Assigning a new list calls no notify method, so the pager shows it only after the adapter is
     * notified or first bound.
     */
    var items: List<OnBoardingItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OnBoardingViewHolder =
        OnBoardingViewHolder(ImageBaseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, that is, items.size.
        holder.binding.ivBgOnboarding.setImageResource(items[position].imageRes)
    }

    class OnBoardingViewHolder(val binding: ImageBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
