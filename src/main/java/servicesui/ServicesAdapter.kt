/*
 * Binds a fixed list of service objects to tiles that show an icon and a text taken from each
 * object's resource ids. Each tile's width is set once, when its view holder is created, so
 * recycled tiles keep that width.
 */
package servicesui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceItemBaseBinding
import com.miveza.briveto.data.models.local.ServiceObject

/**
 * Service tiles (icon and name), four to a row of the screen's width.
 */
class ServicesAdapter(private val services: List<ServiceObject>, private val screenWidth: Int) :
    RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    override fun getItemCount(): Int = services.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ServiceItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Integer division: a width of 1080 gives 270 per tile, so four tiles fill a row. A width
        // of 1081 also gives 270 and leaves 1 px unused.
        binding.root.layoutParams.width = screenWidth / 4
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = services[position]
        holder.binding.serviceIcon.setImageResource(service.imageId)
        holder.binding.serviceText.setText(service.textId)
    }

    class ServiceViewHolder(val binding: ServiceItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
