/*
 * Shows AvailableNumber entries in a RecyclerView. An entry whose phoneDisplay is null or empty is
 * drawn as a loading bar, and any other entry is drawn as a clickable number card. The list is
 * assigned from outside and read on each bind and count, and clicks report the item and its bound
 * position through onItemClick.
 */
package app.lorlara

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.miveza.briveto.R
import app.databinding.AbstractNumberLoadingBinding
import com.miveza.briveto.data.models.remote.response.AvailableNumber

class LorlaRaAdapter(private var onItemClick: (number: AvailableNumber, index: Int) -> Unit) :
    RecyclerView.Adapter<LorlaRaAdapter.ViewHolder>() {
    class ViewHolder(val binding: AbstractNumberLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning a new list doesn't refresh the RecyclerView by itself; callers must issue the
     * notify calls.
     */
    var numbers: List<AvailableNumber> = listOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val number = numbers[position]
        holder.binding.apply {
            if (number.phoneDisplay.isNullOrEmpty()) {
                holder.binding.loadingBar.visibility = View.VISIBLE
                holder.binding.numberText.visibility = View.GONE
            } else {
                loadingBar.visibility = View.GONE
                numberText.visibility = View.VISIBLE
                numberText.text = number.phoneDisplay
                // Both branches set the background and the text color because recycled holders
                // keep the colors of the item they showed before.
                if (number.isSelected) {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white
                        )
                    )

                    numberText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.blue_16
                        )
                    )
                } else {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.transparent
                        )
                    )

                    numberText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white
                        )
                    )
                }
            }
        }
        /**
         * Loading rows get their listener cleared so a recycled holder can't fire a click for
         * them; the lambda captures position as it was at bind time.
         */
        if (number.phoneDisplay.isNullOrEmpty()) {
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener {
                onItemClick(number, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AbstractNumberLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = numbers.size
}
