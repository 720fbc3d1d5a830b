/*
 * Adapter that fills a RecyclerView with plan description rows, one inflated check item per entry.
 * Each row's text is looked up from the entry's string resource id. The list is replaced as a
 * whole through submitPlanDescs.
 */
package app.chooseplan

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckItemBaseBinding
import com.miveza.briveto.data.models.local.PlanDescObject

class PlanDescAdapter: RecyclerView.Adapter<PlanDescAdapter.PlanDescViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until the first submit.
     */
    private var planDescs: List<PlanDescObject> = emptyList()

    override fun getItemCount(): Int {
        return planDescs.size
    }

    override fun onBindViewHolder(planDescViewHolder: PlanDescViewHolder, position: Int) {
        val planDesc: PlanDescObject = this.planDescs.get(position)
        val binding: CheckItemBaseBinding = planDescViewHolder.binding
        // The string comes from a resource id, so it follows the device's locale at bind time.
        binding.descriptionView.text = binding.root.context.getString(planDesc.descriptionResId)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PlanDescViewHolder {
        var layoutInflater: LayoutInflater = LayoutInflater.from(viewGroup.context)

        var binding: CheckItemBaseBinding = CheckItemBaseBinding.inflate(layoutInflater, viewGroup, false)

        return PlanDescViewHolder(binding)
    }

    /**
     * The whole list is redrawn on each submit; no per-item diff is done.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitPlanDescs(planDescs: List<PlanDescObject>) {
        this.planDescs = planDescs
        notifyDataSetChanged()
    }

    class PlanDescViewHolder(binding: CheckItemBaseBinding): RecyclerView.ViewHolder(binding.root) {

        val binding: CheckItemBaseBinding

        init {
            this.binding = binding

        }

    }

}
