package app.briveto.observers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArrowItemBindingBase
import app.databinding.ItemMyBriveToYearlyBinding
import com.miveza.briveto.data.models.local.MyBriveToObject

/**
 * When showYearly is true, a yearly header occupies position 0 and every option item is shifted
 * down by one.
 */
class BriveToAdapter(val showYearly: Boolean, var yearlyDescription:String,
    var onItemClickListener: (Int) -> Unit,
    var onYearlyClickListener: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<MyBriveToObject> = listOf()
    val optionViewType = 1;

    override fun getItemViewType(position: Int): Int {
        // The yearly type is 0 and the option type is 1, so the two must stay distinct for
        // onCreateViewHolder to pick the right layout.
        return if (showYearly && position == 0) YearlyViewHolder.yearly
        else optionViewType
    }

    override fun getItemCount(): Int {
        val size = items.size
        // With three items and the header shown, the count is 4.
        return if (showYearly) size + 1 else size
    }

    class OptionsViewHolder(val binding: ArrowItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The description is captured when the holder is created, so a later change to
     * yearlyDescription only shows on newly created holders.
     */
    class YearlyViewHolder(val binding: ItemMyBriveToYearlyBinding,val yearlyDescriptionText:String) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(onYearlySubClickListener: () -> Unit) {
            binding.tvYearlyDescription.text = yearlyDescriptionText
            binding.btnYearly.setOnClickListener { onYearlySubClickListener() }
        }

        companion object {
            const val yearly = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            YearlyViewHolder.yearly -> {
                val binding =
                    ItemMyBriveToYearlyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                YearlyViewHolder(binding,yearlyDescription)
            }
            else -> {
                val binding =
                    ArrowItemBindingBase.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                OptionsViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showYearly && position == 0) {

            // Safe only because getItemViewType returns the yearly type for the same condition.
            holder as YearlyViewHolder

            holder.bind(onYearlyClickListener)


        } else {
            // Undoes the header shift: adapter position 1 maps to items[0] when showYearly is
            // true.
            val fixedPosition = if (showYearly) position - 1 else position
            val item = items[fixedPosition]

            holder as OptionsViewHolder
            holder.binding.ivIcon.setImageResource(item.imageId)
            holder.binding.tvDescription.setText(item.textId)

            // A null subtitle hides the title view; it must be reset either way because holders
            // are recycled.
            item.subtitle?.apply {
                holder.binding.tvTitle.setText(this)
                holder.binding.tvTitle.visibility = View.VISIBLE
            } ?: run {
                holder.binding.tvTitle.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                // Reports the item's id (0 plan, 1 resume, 2 suspend, 3 services), which
                // PlanActionDialogHandler switches on.
                onItemClickListener(item.itemId)
            }
        }
    }
}
