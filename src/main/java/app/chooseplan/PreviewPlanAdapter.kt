/*
 * Adapter for the plan options list, binding each PreivewPlanObject to an inflated
 * AbstractPlanBinding row. Binding sets the free-trial container's visibility, both text views,
 * and a filled or empty circle that marks the selected plan. Clicks go back through onPlanClick
 * with the tapped item; the adapter never changes selection itself, so the caller has to update
 * the items and refresh.
 */
package app.chooseplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractPlanBinding
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.PreivewPlanObject

class PreviewPlanAdapter(var onPlanClick: (PreivewPlanObject) -> Unit) : RecyclerView.Adapter<PreviewPlanAdapter.PreviewPlanViewHolder>() {

    /**
     * Assigning this list does not notify the adapter; the caller has to trigger the refresh.
     */
    var previewPlans: List<PreivewPlanObject> = emptyList()

    override fun getItemCount(): Int {
        return previewPlans.size
    }

    override fun onBindViewHolder(holder: PreviewPlanViewHolder, position: Int) {
        val previewPlan: PreivewPlanObject = previewPlans.get(position)
        val binding: AbstractPlanBinding = holder.binding

        // GONE, not INVISIBLE, so rows without a free trial take no space for the container.
        when (previewPlan.isFreeTrial) {
            true -> binding.planContainer.visibility = View.VISIBLE
            false -> binding.planContainer.visibility = View.GONE
        }
        binding.planDescView.text = previewPlan.planName

        binding.planNameView.text = previewPlan.planDesc
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        when (previewPlan.isSelected) {
            true -> binding.selectedIcon.setImageResource(R.drawable.shape_blue_filled_circle)
            false -> binding.selectedIcon.setImageResource(R.drawable.shape_blue_empty_circle)
        }

        // The listener is set again on each bind so it captures the item now shown in this
        // recycled view.
        holder.itemView.setOnClickListener { onPlanClick(previewPlan) }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewPlanViewHolder {
        val layoutInflater: LayoutInflater =  LayoutInflater.from(parent.context)

        val binding: AbstractPlanBinding = AbstractPlanBinding.inflate(layoutInflater, parent, false)

        return PreviewPlanViewHolder(binding)
    }

    class PreviewPlanViewHolder(binding: AbstractPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: AbstractPlanBinding = binding
    }

}
