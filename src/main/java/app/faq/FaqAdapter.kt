/*
 * Shows FAQ entries in a RecyclerView and narrows them with a text search. The full list is kept
 * in allFaqs, and the rows on screen come from filteredFaqs. Every position used by binding,
 * clicks and the expand handler is an index into filteredFaqs. A search runs through FaqFilter,
 * which builds a new list from allFaqs and swaps it into filteredFaqs. Each bind draws the row
 * from its item's isExpended flag, so toggling that flag and rebinding is enough to expand or
 * collapse the row.
 */
package app.faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FaqItemBinding

import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.FAQObject

import java.util.Locale

class FaqAdapter(
    var onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<FaqAdapter.ViewHolder>(), Filterable {

    /**
     * Setting allFaqs does not change the visible rows by itself; they change only once a filter
     * pass runs or filteredFaqs is assigned.
     */
    var allFaqs : List<FAQObject> = emptyList()
    var filteredFaqs: List<FAQObject> = allFaqs
    override fun getItemCount(): Int = filteredFaqs.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredFaqs[position]

        holder.binding.apply {
            tvFaqTitle.text = item.question
            tvFaqDesc.text = item.answer
            // Both branches set every view, because recycled holders keep the colour, visibility
            // and rotation from their previous item.
            if (item.isExpended) {
                tvFaqTitle.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.red_fb))
                tvFaqDesc.visibility = View.VISIBLE
                ivArrow.setImageResource(R.drawable.ic_red_right_arrow)
                ivArrow.rotation  = 90f
            } else {
                tvFaqTitle.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.black_24))
                tvFaqDesc.visibility = View.GONE
                ivArrow.setImageResource(R.drawable.ic_blue_right_arrow)
                ivArrow.rotation  = 0f
            }

            // The bound position is captured here, so it is only correct until the list changes
            // and the row is bound again.
            holder.itemView.setOnClickListener(
                ItemClickListener(this@FaqAdapter, position)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FaqItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return this.FaqFilter()
    }


    private inner class FaqFilter : Filter() {


        override fun performFiltering(constraint: CharSequence): FilterResults? {
            val filteredList = mutableListOf<FAQObject>()
            // If there's nothing to filter on, return the original data for your list
            if (constraint.isEmpty()) {
                filteredList.addAll(allFaqs)
            } else {
                allFaqs.forEach {
                    val lowerFilterText = constraint.toString().lowercase(Locale.ROOT)
                    if (it.question.lowercase(Locale.ROOT).contains(lowerFilterText) || it.answer.lowercase(
                            Locale.ROOT
                        ).contains(lowerFilterText)
                    ) {
                        filteredList.add(it)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The whole list is refreshed because the number of rows may differ from the previous
            // result.
            filteredFaqs = (results.values as List<FAQObject>)
            notifyDataSetChanged()
        }
    }
}
